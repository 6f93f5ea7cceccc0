package io.flutter.embedding.engine.systemchannels;

/**
 * Stand-in for the Flutter engine's platform channel types (no registry here serves the engine).
 */
public final class PlatformChannel
{
    /**
     * A system UI overlay, as named on the flutter/platform channel.
     */
    public enum SystemUiOverlay
    {
        TOP_OVERLAYS,
        BOTTOM_OVERLAYS;

        /**
         * Maps "SystemUiOverlay.top" and "SystemUiOverlay.bottom"; any other name throws.
         */
        public static SystemUiOverlay fromValue(final String encodedName) throws NoSuchFieldException {
            switch (encodedName) {
                case "SystemUiOverlay.top":
                    return TOP_OVERLAYS;
                case "SystemUiOverlay.bottom":
                    return BOTTOM_OVERLAYS;
                default:
                    throw new NoSuchFieldException("No such SystemUiOverlay: " + encodedName);
            }
        }
    }

    /**
     * Icon brightness of a system bar, as named on the flutter/platform channel.
     */
    public enum Brightness
    {
        LIGHT,
        DARK;

        /**
         * Maps "Brightness.light" and "Brightness.dark"; any other name throws.
         */
        public static Brightness fromValue(final String encodedName) throws NoSuchFieldException {
            switch (encodedName) {
                case "Brightness.light":
                    return LIGHT;
                case "Brightness.dark":
                    return DARK;
                default:
                    throw new NoSuchFieldException("No such Brightness: " + encodedName);
            }
        }
    }

    /**
     * A system UI overlay style; each value is null when the style leaves it unset.
     */
    public static final class SystemChromeStyle
    {
        public final Integer statusBarColor;
        public final Brightness statusBarIconBrightness;
        public final Boolean statusBarContrastEnforced;
        public final Integer navigationBarColor;
        public final Brightness navigationBarIconBrightness;
        public final Integer navigationBarDividerColor;
        public final Boolean navigationBarContrastEnforced;

        public SystemChromeStyle(final Integer statusBarColor, final Brightness statusBarIconBrightness, final Boolean statusBarContrastEnforced, final Integer navigationBarColor, final Brightness navigationBarIconBrightness, final Integer navigationBarDividerColor, final Boolean navigationBarContrastEnforced) {
            this.statusBarColor = statusBarColor;
            this.statusBarIconBrightness = statusBarIconBrightness;
            this.statusBarContrastEnforced = statusBarContrastEnforced;
            this.navigationBarColor = navigationBarColor;
            this.navigationBarIconBrightness = navigationBarIconBrightness;
            this.navigationBarDividerColor = navigationBarDividerColor;
            this.navigationBarContrastEnforced = navigationBarContrastEnforced;
        }
    }
}
