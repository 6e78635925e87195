/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.abs.IPagerNavigator), written
 * from the app's callers: what a MagicIndicator shows and forwards page changes to.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    /** Rebuilds the tabs from the adapter. */
    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
