// Stand-in for MagicIndicator's IPagerIndicator: a mark (a View laid over the titles) that follows
// the selected title, given its horizontal span in the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onPageSelected(int position, int titleLeft, int titleRight);
}
