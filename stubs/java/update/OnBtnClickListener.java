// Stand-in for UpdateAppUtils' dialog button hook: true means the click is handled, and the
// dialog then does nothing more.
package update;

public interface OnBtnClickListener {

    boolean onClick();
}
