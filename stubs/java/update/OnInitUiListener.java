// Stand-in for UpdateAppUtils' hook that fills in the custom dialog view before it shows.
package update;

import android.view.View;

import model.UiConfig;
import model.UpdateConfig;

public interface OnInitUiListener {

    void onInitUpdateUi(View view, UpdateConfig updateConfig, UiConfig uiConfig);
}
