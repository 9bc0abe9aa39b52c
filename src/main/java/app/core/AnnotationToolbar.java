/*
 * Drives the image annotation tool strip of an ImportImageActivity. The color, thickness and shape
 * buttons each open a popup picker, and each user choice is stored here and pushed to the
 * activity. Only one popup is held, in popupWindow. Each picker layout carries a tag, so tapping
 * its button again closes it while tapping another button swaps it. A separate button slides the
 * buttons panel closed or open by animating its height.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.zalrato.views.CircleView;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.ImportImageActivity;
import com.bravibex.zalrato.ui.views.WidthPreviewView;

/** Manages the annotation tools: color picker, thickness picker and shape picker. */
public class AnnotationToolbar
{
	private final ImportImageActivity activity;
	private final ColorPaletteAdapter colorAdapter;
	private final CircleView selectedColorPreview;
	private final ShapeMenuAdapter shapeAdapter;
	private final ImageView shapeIcon;
	private final View buttonsPanel;
	private final View toolsPanel;
	private final ImageView expandCollapseButton;
	/**
	 * The one open or last opened picker; it is set to null after dismissPopup closes it or
	 * dismissPopupWithTag drops it.
	 */
	private PopupWindow popupWindow;
	/**
	 * Starts true and flips when a slide begins, not when it ends, so a second tap during a slide
	 * reverses its direction.
	 */
	private boolean expanded = true;
	private float thickness;

	/**
	 * The seek bar works in offsets from MIN_THICKNESS, so its range is 0 to 30 for widths 2 to
	 * 32.
	 */
	private static int MIN_THICKNESS = 2;
	private static int DEFAULT_THICKNESS = 8;
	private static int MAX_THICKNESS = 32;

	/**
	 * Views are looked up with findViewById, so the activity's layout holding these ids must
	 * already be set; the initial color, shape and thickness are only stored here and are not
	 * pushed to the activity.
	 */
	public AnnotationToolbar(ImportImageActivity activity)
	{
		this.activity = activity;
		this.buttonsPanel = activity.findViewById(R.id.buttonsPanel);
		this.toolsPanel = activity.findViewById(R.id.toolsPanel);
		this.expandCollapseButton = (ImageView) activity.findViewById(R.id.expandCollapseButton);
		this.expandCollapseButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				toggleToolsPanel();
			}
		});

		// Setup color picker:
		colorAdapter = new ColorPaletteAdapter(activity, new Integer[]{
			Color.RED, Color.GREEN, Color.BLUE, Color.MAGENTA, Color.rgb(255, 165, 0), Color.YELLOW, Color.BLACK, Color.WHITE
		});
		// Initially select the first color in the palette:
		colorAdapter.setSelectedPosition(0);

		shapeAdapter = new ShapeMenuAdapter(activity, R.menu.menu_shapes);
		shapeAdapter.setSelectedPosition(0);

		// Needs colorAdapter built above, because getSelectedColor reads its selected position.
		selectedColorPreview = (CircleView) activity.findViewById(R.id.selectedColorPreview);
		selectedColorPreview.setColor(getSelectedColor());

		// Color button:
		activity.findViewById(R.id.colorButton).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				showColorPicker(view);
			}
		});
		activity.findViewById(R.id.thicknessButton).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				showThicknessPicker(view);
			}
		});

		activity.findViewById(R.id.shapeButton).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				showShapePicker(view);
			}
		});

		// Setup the selected shape icon:
		shapeIcon = (ImageView) activity.findViewById(R.id.shapeIcon);
		// A new mutated drawable from the icon's constant state, so the white filter applied next
		// affects only this copy and not the menu item's own icon.
		shapeIcon.setImageDrawable(((MenuItem) shapeAdapter.getItem(0)).getIcon().getConstantState().newDrawable().mutate());
		shapeIcon.setColorFilter(Color.WHITE);

		thickness = DEFAULT_THICKNESS;
	}

	public float getThickness()
	{
		return thickness;
	}

	public int getSelectedColor()
	{
		// Falls back to white when no color adapter exists.
		return colorAdapter != null ? colorAdapter.getItem(colorAdapter.getSelectedPosition()) : Color.WHITE;
	}

	public ShapeType getSelectedShapeType()
	{
		ShapeType result = ShapeType.PATH;
		// Maps the selected menu item's id; the four listed ids pick their shape and any other id
		// leaves PATH.
		switch ((int) shapeAdapter.getItemId(shapeAdapter.getSelectedPosition()))
		{
			case R.id.shape_arrow:
				result = ShapeType.ARROW;
				break;

			case R.id.shape_line:
				result = ShapeType.LINE;
				break;

			case R.id.shape_oval:
				result = ShapeType.OVAL;
				break;

			case R.id.shape_rectangle:
				result = ShapeType.RECTANGLE;
				break;

		}

		return result;
	}

	public boolean dismissPopupIfShowing()
	{
		return dismissPopup();
	}

	/**
	 * Only a showing popup is closed and cleared; a reference to one that is no longer showing
	 * stays set.
	 */
	private boolean dismissPopup()
	{
		if (popupWindow != null && popupWindow.isShowing())
		{
			popupWindow.dismiss();
			popupWindow = null;
			return true;
		}

		return false;
	}

	/**
	 * Always drops a held popup, closing it if it is showing, and returns true only if it carried
	 * this tag.
	 */
	private boolean dismissPopupWithTag(int tag)
	{
		if (popupWindow != null)
		{
			// The tag is an Integer set by the show methods, so equals compares it against the
			// boxed tag value.
			boolean sameTag = popupWindow.getContentView().getTag().equals(tag);
			if (popupWindow.isShowing()) popupWindow.dismiss();
			popupWindow = null;
			return sameTag;
		}
		return false;
	}

	private void showColorPicker(View ankerView)
	{
		// Tag 4577 marks the color picker; if the held popup had that tag, this tap only closes
		// it.
		if (!dismissPopupWithTag(4577))
		{
			// Setup grid view:
			LayoutInflater inflater = LayoutInflater.from(activity);
			View popUpLayout = inflater.inflate(R.layout.popup_color_picker, null, false);
			popUpLayout.setTag(4577);
			final GridView gridView = (GridView) popUpLayout.findViewById(R.id.colorPickerGridView);
			gridView.setAdapter(colorAdapter);
			gridView.setSelection(colorAdapter.getSelectedPosition());
			gridView.setItemChecked(colorAdapter.getSelectedPosition(), true);
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id)
				{
					// Update selected color:
					int color = colorAdapter.getItem(position);
					// Set before the activity and the preview are updated, so getSelectedColor
					// already returns the new color.
					colorAdapter.setSelectedPosition(position);

					activity.setDrawColor(color);
					selectedColorPreview.setColor(color);

					gridView.setSelection(position);
					gridView.setItemChecked(position, true);
					dismissPopup();
				}
			});

			// The width is exactly four icon cells and the height at most one cell per row of
			// four, so the eight colors give ceil(8 / 4) = 2 rows.
			popUpLayout.measure(
				View.MeasureSpec.makeMeasureSpec(4 * getResources().getDimensionPixelSize(R.dimen.image_annotation_icon_size), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec((int) Math.ceil(((double) colorAdapter.getCount()) / 4) * getResources().getDimensionPixelSize(R.dimen.image_annotation_icon_size), View.MeasureSpec.AT_MOST));

			popupWindow = showPopup(popUpLayout, popUpLayout.getMeasuredWidth(), popUpLayout.getMeasuredHeight(), ankerView);
		}
	}

	private void showThicknessPicker(View ankerView)
	{
		// Tag 4578 marks the thickness picker, which toggles the same way as the color picker.
		if (!dismissPopupWithTag(4578))
		{
			// Setup seek bar:
			LayoutInflater inflater = LayoutInflater.from(activity);
			View popUpLayout = inflater.inflate(R.layout.popup_width_picker, null, false);
			popUpLayout.setTag(4578);
			SeekBar seekBar = (SeekBar) popUpLayout.findViewById(R.id.width_seekbar);
			// With MIN 2 and MAX 32 the bar spans 0 to 30, and the default width 8 starts at
			// progress 8 - 2 = 6.
			seekBar.setMax(MAX_THICKNESS - MIN_THICKNESS);
			seekBar.setProgress((int) (thickness - MIN_THICKNESS));
			final WidthPreviewView preview = (WidthPreviewView) popUpLayout.findViewById(R.id.width_preview);
			preview.setStrokeColor(getSelectedColor());
			preview.setStrokeWidth(thickness);
			preview.invalidate();
			seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
			{
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
				{
					// Only drags change the width; progress changes made in code are ignored.
					if (fromUser)
					{
						// Update selected thickness:
						thickness = progress + MIN_THICKNESS;
						// With progress 10 the width is now 12, and it is sent to the activity and
						// the preview.
						activity.setStrokeWidth(thickness);
						preview.setStrokeWidth(thickness);
						preview.invalidate();
					}
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar)
				{
				}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar)
				{
				}
			});

			// 320 dp converted to pixels, for example 640 at a display density of 2.
			int popupWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320, getResources().getDisplayMetrics());
			popUpLayout.measure(
				View.MeasureSpec.makeMeasureSpec(popupWidth, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, View.MeasureSpec.AT_MOST));

			popupWindow = showPopup(popUpLayout, popUpLayout.getMeasuredWidth(), popUpLayout.getMeasuredHeight(), ankerView);
		}
	}

	private void showShapePicker(View ankerView)
	{
		// Tag 4579 marks the shape picker, which toggles like the other two.
		if (!dismissPopupWithTag(4579))
		{
			// Setup grid view:
			LayoutInflater inflater = LayoutInflater.from(activity);
			View popUpLayout = inflater.inflate(R.layout.popup_shape_picker, null, false);
			popUpLayout.setTag(4579);
			final GridView gridView = (GridView) popUpLayout.findViewById(R.id.shapePickerGridView);
			gridView.setAdapter(shapeAdapter);
			gridView.setSelection(shapeAdapter.getSelectedPosition());
			gridView.setItemChecked(shapeAdapter.getSelectedPosition(), true);
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id)
				{
					// Update selected shape:
					shapeAdapter.setSelectedPosition(position);

					ShapeType shapeType = getSelectedShapeType();
					activity.setDrawShapeMode(shapeType);
					shapeIcon.setImageDrawable(((MenuItem) shapeAdapter.getItem(position)).getIcon().getConstantState().newDrawable().mutate());
					shapeIcon.setColorFilter(Color.WHITE);
					gridView.setSelection(position);
					gridView.setItemChecked(position, true);
					dismissPopup();
				}
			});

			// Uses up to four columns: five shapes give 4 columns and ceil(5 / 4) = 2 rows, while
			// three shapes give 3 columns and 1 row.
			int columnWidth = Math.min(4, shapeAdapter.getCount());
			popUpLayout.measure(
				View.MeasureSpec.makeMeasureSpec(columnWidth * getResources().getDimensionPixelSize(R.dimen.image_annotation_icon_size), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec((int) Math.ceil(((double) shapeAdapter.getCount()) / columnWidth) * getResources().getDimensionPixelSize(R.dimen.image_annotation_icon_size), View.MeasureSpec.AT_MOST));

			popupWindow = showPopup(popUpLayout, popUpLayout.getMeasuredWidth(), popUpLayout.getMeasuredHeight(), ankerView);
		}
	}

    public void toggleToolsPanel()
    {
		// Stops any slide still running, so the new one starts from the panel's current layout.
		buttonsPanel.clearAnimation();

		// Create expand/collapse animation:
        Animation slideAnimation;
        if (expanded)
        {
            slideAnimation = createCollapseAnimation(buttonsPanel);
			slideAnimation.setAnimationListener(new Animation.AnimationListener()
			{
				@Override
				public void onAnimationStart(Animation animation)
				{

				}

				@Override
				public void onAnimationEnd(Animation animation)
				{
					// The arrow icon switches only after the slide finishes.
					expandCollapseButton.setImageResource(R.drawable.ic_expand_less_black_24dp);
				}

				@Override
				public void onAnimationRepeat(Animation animation)
				{

				}
			});
        }
        else
        {
			slideAnimation = createExpandAnimation(buttonsPanel);
			slideAnimation.setAnimationListener(new Animation.AnimationListener()
			{
				@Override
				public void onAnimationStart(Animation animation)
				{

				}

				@Override
				public void onAnimationEnd(Animation animation)
				{
					expandCollapseButton.setImageResource(R.drawable.ic_expand_more_black_24dp);
				}

				@Override
				public void onAnimationRepeat(Animation animation)
				{

				}
			});
        }

		buttonsPanel.startAnimation(slideAnimation);
        expanded = !expanded;
    }

	public void setToolsVisible(boolean visible)
	{
		if (visible)
		{
			toolsPanel.setVisibility(View.VISIBLE);
		}
		else
		{
			toolsPanel.setVisibility(View.GONE);
		}
	}

	public Animation createExpandAnimation(final View panelView)
	{
		// Measures the natural height first, because the panel may be gone or shrunk from an
		// earlier collapse.
		panelView.measure(View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.MATCH_PARENT, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, View.MeasureSpec.AT_MOST));
		// This height also sets the duration: 120 px at density 2 is 60 dp, so the slide lasts 240
		// ms.
		final int initialHeight = panelView.getMeasuredHeight();

		// A height of 1 before the panel becomes visible keeps it from flashing at full height
		// before the first frame.
		panelView.getLayoutParams().height = 1;
		panelView.setVisibility(View.VISIBLE);
		Animation a = new Animation()
		{
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t)
			{
				// Grows linearly to the measured height, then ends on WRAP_CONTENT so later
				// content changes still resize the panel.
				panelView.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (initialHeight * interpolatedTime);
				panelView.requestLayout();
			}

			@Override
			public boolean willChangeBounds()
			{
				return true;
			}
		};

		// Expansion takes 4ms per dp of height:
		a.setDuration((int) (initialHeight / panelView.getContext().getResources().getDisplayMetrics().density) * 4);
		return a;
	}

    public Animation createCollapseAnimation(final View panelView)
    {
        // Relies on the last measured height, so the panel must have been laid out before it
        // collapses.
        final int initialHeight = panelView.getMeasuredHeight();
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t)
            {
                // At the end the panel is hidden rather than sized to 0; its layout height keeps
                // the last shrunk value until an expand resets it.
                if (interpolatedTime == 1)
                {
                    panelView.setVisibility(View.GONE);
                }
                else
                {
                    // For a 200 px panel at interpolatedTime 0.25 the height becomes 200 - 50 =
                    // 150.
                    panelView.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    panelView.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds()
            {
                return true;
            }
        };

        // Collapse takes 4ms per dp of height:
        a.setDuration((int) (initialHeight / panelView.getContext().getResources().getDisplayMetrics().density) * 4);
        return a;
    }

	/**
	 * Closes any showing popup first, so at most one picker is on screen, then returns the new
	 * window for the caller to store.
	 */
	private PopupWindow showPopup(View popUpLayout, int width, int height, View ankerView)
	{
		dismissPopup();
		PopupWindow popupWindow = new PopupWindow(popUpLayout, width, height, false);
		popupWindow.setAnimationStyle(R.style.DialogFadeAnimation);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.fCAD_warm_gray)));
		// The offsets shift the drop-down left by the anchor's width and up by half its height; a
		// 48 by 48 anchor gives x -48 and y -24.
		popupWindow.showAsDropDown(ankerView, -ankerView.getWidth(), -ankerView.getHeight() / 2);
		return popupWindow;
	}

	private Resources getResources()
	{
		return activity.getResources();
	}
}
