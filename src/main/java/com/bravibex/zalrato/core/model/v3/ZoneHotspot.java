/*
 * Holds a zone hotspot mapped by Jackson from JSON: a zone id, a polyline of coordinates with a
 * color string, and an optional text box given by two corner positions. Unknown JSON properties
 * are ignored at every level. Polyline turns its color string into an ARGB int on the first
 * getColor call and caches the result.
 */
package com.bravibex.zalrato.core.model.v3;

import android.graphics.Color;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ZoneHotspot {

    @JsonProperty(required = true, value = "zone_id")
    public long zoneId;

    @JsonProperty(value = "polyline")
    public Polyline polyline;

    /**
     * Stays null when the JSON has no text_position entry.
     */
    @JsonProperty(required = false, value = "text_position")
    public TextZone textZone = null;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TextZone {
        @JsonProperty(value = "text_label")
        public String label;
        /**
         * Defaults to true when the JSON leaves out visible.
         */
        @JsonProperty(value = "visible")
        public boolean visible = true;

        @JsonProperty(value = "TLC")
        public Position topLeftCorner;
        @JsonProperty(value = "BRC")
        public Position bottomRightCorner;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Position {
        @JsonProperty(value = "position_x")
        public float x;
        @JsonProperty(value = "position_y")
        public float y;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Polyline {
        @JsonProperty(value = "coordinates")
        public List<double[]> coordinates;
        @JsonProperty(value = "color")
        private String color;
        /**
         * -1 marks "not parsed yet"; as ARGB it is opaque white 0xFFFFFFFF, so a color that parses
         * to white is parsed again on every call, giving the same value.
         */
        private int parsedColor = -1;

        public int getColor() {
            if (parsedColor == -1) {
                if (!TextUtils.isEmpty(color)) {
                    try {
                        // Accepts forms such as "#RRGGBB", "#AARRGGBB" or a color name; anything
                        // else throws and falls through to the component form.
                        parsedColor = Color.parseColor(color);
                    } catch (Exception e) {
                        // fall back to an "r,g,b,a" component list
                        try {
                            String[] colors = color.split(",");
                            // The string lists r,g,b,a but argb takes alpha first, hence index 3
                            // leads; "255,0,0,128" gives half-transparent red. Fewer than four
                            // parts or a non-number throws.
                            parsedColor = Color.argb(
                                    Integer.parseInt(colors[3]), Integer.parseInt(colors[0]),
                                    Integer.parseInt(colors[1]), Integer.parseInt(colors[2])
                            );
                        } catch (Exception e1) {
                            // 0 is fully transparent black; caching it means a bad string is not
                            // parsed again.
                            parsedColor = 0;
                        }
                    }
                } else {
                    parsedColor = 0;
                }
            }
            return parsedColor;
        }
    }

}
