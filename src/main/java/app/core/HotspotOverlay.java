/*
 * Loads a JSON blueprint file into a list of zone hotspots and optional zone info, draws those
 * hotspots onto a TileView, and shows or hides the map's zone info button. loadBlueprint fills the
 * shared fields blueprintFile, blueprintHotspots and zoneInfo, and reset clears them; drawHotspots
 * reads the list, so it draws nothing until a blueprint has loaded. The click handler and
 * openZoneInfoDialog read zoneInfo when they run, so they show whatever the last load produced.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Objects;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.ZoneInfo;
import com.bravibex.zalrato.core.model.v3.ZoneHotspot;
import com.bravibex.zalrato.ui.MapActivity;
import com.jalralio.tileview.TileView;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Zone hotspot overlay for MapActivity.
 */
public class HotspotOverlay {
  public final MapActivity activity;
  public final ProjectController dataSource;
  public final View buttonsLayout;
  public final View zoneInfoButton;

  public final ObjectMapper mapper = new ObjectMapper();
  public File blueprintFile;
  public ZoneInfo zoneInfo;
  public List<ZoneHotspot> blueprintHotspots;

  public HotspotOverlay(MapActivity activity, ProjectController dataSource) {
    this.activity = activity;
    this.dataSource = dataSource;
    this.buttonsLayout = activity.findViewById(R.id.map_action_buttons_layout);
    this.zoneInfoButton = buttonsLayout.findViewById(R.id.zoneInfoButtonMap);
    // The listener reads the zoneInfo field when clicked, not when registered, so it follows later
    // loads; it passes null if no zone info has been read.
    zoneInfoButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openZoneInfoDialog(true);
      }
    });
  }

  public void reset() {
    openZoneInfoDialog(false);
    this.blueprintFile = null;
    this.zoneInfo = null;
    this.blueprintHotspots = null;
  }

  /**
   * Averages the view-per-meter ratios of both axes, falling back to the blueprint's own width or
   * height for an axis with no meter size. For example 20 m by 10 m shown at 1000 by 600 gives 50
   * and 60, so 55; if only one ratio is positive it is used alone, and 0 is returned when neither
   * is.
   */
  public float computeScale(Layer layer, float viewWidth, float viewHeight) {
    float bpWidth = layer.getWidthMeters();
    float bpHeight = layer.getLengthMeters();
    if (bpWidth == 0) bpWidth = layer.getBlueprint().getWidth();
    if (bpHeight == 0) bpHeight = layer.getBlueprint().getHeight();
    // Compute average scale width/height.
    float scalex = bpWidth > 0 ? viewWidth / bpWidth : 0;
    float scaley = bpHeight > 0 ? viewHeight / bpHeight : 0;
    if (scalex > 0 && scaley > 0) {
      return (scalex + scaley) / 2;
    }
    return scalex > 0 ? scalex : scaley;
  }

  public void drawHotspots(TileView mapView, RealmStore db) {
    drawHotspotList(mapView, blueprintHotspots, db);
  }

  public void drawHotspotList(TileView mapView, List<ZoneHotspot> hotspots, RealmStore db) {
    if (mapView == null || hotspots == null) {
      return;
    }
    // A copy of the view's default label paint, so setting the typeface here leaves the view's own
    // paint unchanged.
    TextPaint textPaint = new TextPaint(mapView.getDefaultLabelPaint());
    textPaint.setTypeface(FontLoader.getTypeface("museo-sans-700"));
    for (ZoneHotspot hotspot : hotspots) {
      if (hotspot.textZone != null) {
        // Label and polyline each have their own try block, so a failure in one is logged while
        // the other, and the remaining hotspots, are still drawn.
        try {
          if (hotspot.textZone.visible && !TextUtils.isEmpty(hotspot.textZone.label)) {
            RectF rect = new RectF(hotspot.textZone.topLeftCorner.x,
                hotspot.textZone.topLeftCorner.y,
                hotspot.textZone.bottomRightCorner.x,
                hotspot.textZone.bottomRightCorner.y);
            mapView.addLabel(hotspot.textZone.label, rect, textPaint);
          }
        } catch (Exception e) {
          LogUtil.errorWithThrowable(HotspotOverlay.class.getSimpleName(),
              "Unable to draw text hotspot file " + shortPath(blueprintFile), e);
        }
      }
      // Now other hotspots.
      try {
        if (hotspot.polyline != null
            && hotspot.polyline.coordinates != null
            && hotspot.polyline.coordinates.size() > 0) {
        // Paint shapes.
          Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
          shapePaint.setStyle(Paint.Style.FILL);
          shapePaint.setColor(hotspot.polyline.getColor());
          mapView.drawPath(hotspot.polyline.coordinates, shapePaint);
          // Besides the filled path, the same coordinates are registered as a tappable hotspot
          // carrying the ZoneHotspot as its data.
          mapView.addHotSpot(hotspot.polyline.coordinates, null).setData(hotspot);
        }
      } catch (Exception e) {
        LogUtil.errorWithThrowable(HotspotOverlay.class.getSimpleName(),
            "Unable to draw polyline hotspot file " + shortPath(blueprintFile), e);
      }
    }
  }

  public ZoneInfo getZoneInfo() {
    return zoneInfo;
  }

  public final String shortPath(File file) {
    if (file == null) {
      return null;
    }
    // Returns the last two path segments joined by the separator, such as "site/plan.json" for a
    // file plan.json in folder site; the path needs at least two segments or the get call throws.
    Uri uri = Uri.parse(file.getAbsolutePath());
    return uri.getPathSegments().get(uri.getPathSegments().size() - 2) + File.separator +
        uri.getPathSegments().get(uri.getPathSegments().size() - 1);
  }

  public boolean hasZoneAttributes() {
    return zoneInfo != null && (zoneInfo.attributes != null || zoneInfo.references != null);
  }

  public void loadBlueprint(File blueprintFile, boolean force) {
    // Objects.equal treats two nulls as equal, so the same file, including null, is reloaded only
    // when force is set.
    if (!Objects.equal(blueprintFile, this.blueprintFile) || force) {
      // Clearing first means a failed or skipped load leaves no hotspots or zone info from the
      // previous file.
      reset();
      if (blueprintFile != null && blueprintFile.exists() && blueprintFile.isFile()) {
        // Set before parsing so the error logs below can name the file; it stays set even if
        // parsing fails, so the same file is not retried without force.
        this.blueprintFile = blueprintFile;
        JsonNode blueprintNode = null;
        try {
          blueprintNode = mapper.readTree(blueprintFile);
        } catch (IOException e) {
          LogUtil.errorWithThrowable(HotspotOverlay.class.getSimpleName(),
              "Unable to load blueprint attributes file " + shortPath(this.blueprintFile), e);
        }
        if (blueprintNode != null) {
          try {
            // A top-level JSON array is the hotspot list itself; an object may carry the list
            // under "blueprint_attributes" and the zone info under "zone_infos", either of which
            // may be absent.
            if (blueprintNode.isArray()) {
              this.blueprintHotspots = mapper.readValue(blueprintNode.traverse(),
                  mapper.getTypeFactory().constructCollectionType(List.class, ZoneHotspot.class));
            } else {
              if (blueprintNode.hasNonNull("blueprint_attributes")) {
                this.blueprintHotspots = mapper.readValue(blueprintNode.get("blueprint_attributes").traverse(),
                    mapper.getTypeFactory().constructCollectionType(List.class, ZoneHotspot.class));
              }
              if (blueprintNode.hasNonNull("zone_infos")) {
                this.zoneInfo = mapper.readValue(blueprintNode.get("zone_infos").traverse(), ZoneInfo.class);
              }
            }
            LogUtil.info2(this.getClass().getSimpleName(),
                "Read hotspots: size= " + (blueprintHotspots != null ? blueprintHotspots.size() : "null") + " and zone info attributes: size= "
                    + ((zoneInfo != null && zoneInfo.attributes != null) ? zoneInfo.attributes.size() : "null") + " for file " + shortPath(this.blueprintFile));
          } catch (Exception e) {
            LogUtil.errorWithThrowable(HotspotOverlay.class.getSimpleName(),
                "Unable to read blueprint attributes file " + shortPath(this.blueprintFile), e);
          }
        }
      }
    }
    // Runs on every call, including when the file is unchanged and nothing is reloaded.
    zoneInfoButton.setVisibility(hasZoneAttributes() ? View.VISIBLE : View.GONE);
  }

  public void setButtonsVisible(boolean visible) {
    buttonsLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
  public boolean openZoneInfoDialog(boolean open) {
    if (open) {
      activity.showDialogFragment(new ZoneInfoDialog(activity, dataSource, zoneInfo));
    }
    return open;
  }

  /**
   * The drawing scale of the layer shown at the given size: image pixels per meter, for the
   * drawing delegate's measures.
   */
  public float createDrawableObject(Layer layer, int baseWidth, int baseHeight) {
    return computeScale(layer, baseWidth, baseHeight);
  }

  /** The zone attributes of the blueprint shown; null when it has none. */
  public ZoneInfo getZone() {
    return zoneInfo;
  }

  /** Whether the blueprint shown has zone attributes to show. */
  public boolean hasZone() {
    return hasZoneAttributes();
  }
}
