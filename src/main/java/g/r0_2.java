package g;

import w7.c_2;

/**
 * A system UI overlay style; each value is null when the style leaves it unset.
 */
public final class r0_2
{
    public final Integer statusBarColor;
    public final c_2 statusBarIconBrightness;
    public final Boolean statusBarContrastEnforced;
    public final Integer navigationBarColor;
    public final c_2 navigationBarIconBrightness;
    public final Integer navigationBarDividerColor;
    public final Boolean navigationBarContrastEnforced;

    public r0_2(final Integer statusBarColor, final c_2 statusBarIconBrightness, final Boolean statusBarContrastEnforced, final Integer navigationBarColor, final c_2 navigationBarIconBrightness, final Integer navigationBarDividerColor, final Boolean navigationBarContrastEnforced) {
        this.statusBarColor = statusBarColor;
        this.statusBarIconBrightness = statusBarIconBrightness;
        this.statusBarContrastEnforced = statusBarContrastEnforced;
        this.navigationBarColor = navigationBarColor;
        this.navigationBarIconBrightness = navigationBarIconBrightness;
        this.navigationBarDividerColor = navigationBarDividerColor;
        this.navigationBarContrastEnforced = navigationBarContrastEnforced;
    }
}
