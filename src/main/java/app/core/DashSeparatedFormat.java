/*
 * Supplies fixed settings to BaseFormat: type DASH_SEPARATED, base 2 and a hyphen separator.
 */
package app.core;

public class DashSeparatedFormat extends BaseFormat {

    @Override
    public FormatType getFormat() {
        return FormatType.DASH_SEPARATED;
    }

    @Override
    public int getBase() {
        return 2;
    }

    @Override
    public String getSeparator() {
        return "-";
    }
}
