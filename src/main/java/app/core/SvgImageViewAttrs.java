package app.core;

/**
 * Styleable attribute ids of the SVG image view and the offsets of its attributes in that array.
 */
public final class SvgImageViewAttrs {

  public static final int[] SVGImageView = new int[] {
      0x7f0400fe, 0x7f0402ec
  };

  /**
   * Offsets into SVGImageView: css is slot 0 and svg is slot 1.
   */
  public static final int SVGImageView_css = 0;

  public static final int SVGImageView_svg = 1;
}
