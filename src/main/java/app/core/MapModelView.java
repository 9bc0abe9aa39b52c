/*
 * Runs a two-page switcher that shows child 0 as the 2D map and child 1 as an inflated model view,
 * and leaves the rendering to subclasses through setupContainer, loadModel, captureModel,
 * centerModel and the touch and zoom hooks. Buttons on the model view call show2D, show3D,
 * centerModel and captureModel. Importing is a round trip: pickModelFile or pickMetaFile starts
 * the activity's picker with request code 201 or 202, and the result comes back to
 * handleFileImportResult. That method copies the file into the layer's local file, records a
 * FileResource on the current BIMModel inside a Realm transaction, and loads or applies it.
 * ElementPanel shows one element's metadata through update, then bindMeta and bindRelation, then
 * showElementPanel, and MetaAdapter feeds its grouped attribute list.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Objects;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.BIMElementEntitiesRelation;
import com.bravibex.zalrato.core.model.BIMMeta;
import com.bravibex.zalrato.core.model.BIMModel;
import com.bravibex.zalrato.core.model.FileResource;
import com.bravibex.zalrato.core.model.IEntity;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.ui.MapActivity;
import com.bravibex.zalrato.ui.delegates.WuuuEngine3DDelegate;
import com.bravibex.zalrato.ui.views.KCExpandableListView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class MapModelView extends ModelCache implements PresenterLifecycle {

	public static final String TAG2 = "hj3";
	public final boolean enabled;
	public MapActivity activity;
	public final ViewSwitcher modelSwitcher;
	public final View modelSuperContainer;
	public final ViewGroup modelContainer;
	public final View modelInfoButton;
	public final View modelCenterButton;
	public final View modelSwitcherButton3D;
	public final View modelCaptureButton;
	public final ElementPanel elementPanel;
	public MapModelListener listener;

	/**
	 * Inflates the model layout into the switcher and stretches it to MATCH_PARENT in both
	 * directions before adding it. It then finds every control inside that layout and wires the
	 * click handlers.
	 */
	public MapModelView(MapActivity activity, ProjectContext context) {
		super(context);

		enabled = false;
		this.activity = activity;
		modelSwitcher = (ViewSwitcher) activity.findViewById(R.id.mapModelViewSwitcher);
		View modelView = LayoutInflater.from(activity).inflate(R.layout.view_bim, modelSwitcher, false);
		ViewGroup.LayoutParams params = modelView.getLayoutParams();
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = ViewGroup.LayoutParams.MATCH_PARENT;
		modelSwitcher.addView(modelView);

		modelSuperContainer = modelSwitcher.findViewById(R.id.modelSuperContainer);
		modelContainer = (ViewGroup) modelSwitcher.findViewById(R.id.modelContainer);
		// Runs from the superclass constructor, so a subclass's own field initializers have not
		// run yet and elementPanel is still null when setupContainer executes.
		setupContainer(modelContainer);
		modelInfoButton = modelSwitcher.findViewById(R.id.modelInfoButton);
		modelInfoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the zone info dialog for the activity's current zone. The listener is
				// built by modelSwitcher lookups, so the button exists only after the layout above
				// is added.
				ZoneInfoDialog dialog = new ZoneInfoDialog(MapModelView.this.activity,
						MapModelView.this.database,
						MapModelView.this.activity
								.getZoneInfo()
								.getZone());
				MapModelView.this.activity.showDialogFragment(dialog);

				Bundle extras = new Bundle();
				// Each analytics event below carries the current workflow's title as content_type,
				// under the Map screen name.
				extras.putString("content_type",
						MapModelView.this.database
								.getWorkflow()
								.getTitle(activity));
				FCManager.getInstance().logEvent("info", AnalyticsScreen.Map.getScreenName(), extras);
			}
		});
		modelCenterButton = modelSwitcher.findViewById(R.id.modelCenterButton);
		modelCenterButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				centerModel();
			}
		});

		View button2D = modelSwitcher.findViewById(R.id.modelSwitcherButton2D);
		button2D.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				show2D();

				// Log analytics
				Bundle extras = new Bundle();
				extras.putString("content_type",
						MapModelView.this.database
								.getWorkflow()
								.getTitle(activity));
				FCManager.getInstance().logEvent("2d", AnalyticsScreen.Map.getScreenName(), extras);
			}
		});
		modelSwitcherButton3D = modelSwitcher.findViewById(R.id.modelSwitcherButton3D);
		modelSwitcherButton3D.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				show3D();

				// Log analytics
				Bundle extras = new Bundle();
				extras.putString("content_type",
						MapModelView.this.database
								.getWorkflow()
								.getTitle(activity));
				FCManager.getInstance().logEvent("3d", AnalyticsScreen.Map.getScreenName(), extras);
			}
		});

		modelCaptureButton = modelSwitcher.findViewById(R.id.modelCaptureButton);
		modelCaptureButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				captureModel();
			}
		});
		// Starts hidden and is shown only through setCaptureButtonVisible; refreshModelView hides
		// it again whenever the model page is showing.
		modelCaptureButton.setVisibility(View.GONE);

		// Element panel
		elementPanel = new ElementPanel(modelSuperContainer.findViewById(R.id.bim_meta_container),
				modelSuperContainer.findViewById(R.id.bim_element_floating_view));
	}

	/**
	 * Looks the button up on the activity rather than on an instance, so create can hide it when
	 * no 3D view is built.
	 */
	public static void hide3DButton(MapActivity activity) {
		activity.findViewById(R.id.modelSwitcherButton3D).setVisibility(View.GONE);
	}

	/**
	 * Creates the 3D delegate when the project supports it, otherwise hides the 3D switcher button.
	 */
	public static MapModelView create(MapActivity activity, ProjectContext context) {
		ProjectPresenter presenter = context.getPresenter();
		boolean supports3D = presenter.is3DEnabled();
		WuuuEngine3DDelegate delegate = null;
		if (supports3D) {
			delegate = new WuuuEngine3DDelegate(activity, context);
			presenter.set3DDelegate(delegate);
		} else {
			hide3DButton(activity);
			presenter.set3DDelegate(null);
		}
		// Returns null when the presenter reports no 3D support, and the presenter's delegate is
		// cleared to null in that case.
		return delegate;
	}

	public abstract void setupContainer(ViewGroup parent);

	public abstract void loadModel();

	public abstract void captureModel();

	public abstract void centerModel();

	public void hideElementPanel() {
		elementPanel.hideAll();
	}

	public void setCaptureButtonVisible(boolean visible) {
		modelCaptureButton.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Sends an event from outside, such as from the map page, into the model container's normal
	 * touch dispatch.
	 */
	public void forwardTouch(MotionEvent event) {
		modelSuperContainer.dispatchTouchEvent(event);
	}

	/**
	 * Switch to 2D map view
	 */
	public void show2D() {
		// Switches the page, tells the listener, then pauses the model view; hideModel performs
		// the same steps with the pause first.
		modelSwitcher.setDisplayedChild(0);
		if (listener != null) {
			listener.onHidden();
		}
		onPause();
	}

	/**
	 * Show the 3D model
	 */
	public void show3D() {
		// Does nothing at all when no model is present for the selected layer; the page stays on
		// the map and the listener is not told.
		Layer layer = database.getSelectedLayer();
		boolean valid = isModelPresent(layer);
		if (valid) {
			modelSwitcher.setDisplayedChild(1);
			refreshModelView();
			if (listener != null) {
				listener.onModelShown();
			}
		}
	}

	public boolean isElementPanelShowing() {
		return elementPanel.isAnyVisible();
	}

	public boolean isModelDisplayed() {
		return modelSwitcher.getDisplayedChild() == 1;
	}

	/**
	 * Handles only request codes 201 (model file) and 202 (meta file) and ignores every other
	 * code, a cancelled result, a missing Uri or a missing selected layer. A SecurityException
	 * raised anywhere inside is reported to the user as a toast.
	 */
	public void handleFileImportResult(int requestCode, int resultCode, Intent data) {
		try {
			if (requestCode == 201) {
				if (resultCode != Activity.RESULT_OK) {
					return;
				}
				Uri modelUri = data.getData();
				if (modelUri == null) {
					return;
				}
				String path = activity.getFilePathFromUri(modelUri);
				Layer layer = database.getSelectedLayer();
				if (layer == null) {
					return;
				}
				File file = new File(path);
				// Target file in local storage for the selected layer, supplied by the superclass;
				// the picked content is copied over it.
				File modelFile = modelFile(layer);
				// When the path does not name an existing file, it is opened as a content URI and
				// copied into the layer's model file. An existing file other than the model file is
				// copied directly. A copy failure is only logged, and the
				// record below is still written using modelFile's current length.
				if (!file.exists()) {
					// Copy the picked content to the local model file
					try {
						InputStream source = activity.getContentResolver().openInputStream(Uri.parse(path));
						StorageManager.copyStream(source, modelFile);
						source.close();
					} catch (Exception e) {
						LogUtil.errorWithThrowable(TAG2, "DAE Import", e);
					}
				} else if (!file.equals(modelFile)) {
					try {
						InputStream source = new FileInputStream(file);
						StorageManager.copyStream(source, modelFile);
						source.close();
					} catch (Exception e) {
						LogUtil.errorWithThrowable(TAG2, "DAE Import", e);
					}
				}

				// Save it in database, replace if already exists
				RealmStore realm = database.getDatabase();
				// All Realm writes for the model record run in one transaction, and any exception
				// cancels the whole transaction.
				realm.beginTransaction();
				try {
					// An already loaded model keeps its record: its old FileResource object is
					// deleted from Realm and its update date set to now, instead of creating a
					// second BIMModel.
					if (currentModel != null) {
						io.realm.RealmObject oldModel = currentModel.getModelFile();
						if (oldModel != null) {
							oldModel.deleteFromRealm();
						}
						currentModel.setUpdateDate(System.currentTimeMillis());
					} else {
						// With nothing loaded, an existing model for the layer is reused, and only
						// when none exists is a new BIMModel created and tied to the layer, its
						// localisation and its collection.
						BIMModel model = findModel(layer);
						if (model != null) {
							currentModel = model;
						} else {
							currentModel = realm.createUniqueObject(BIMModel.class);
							currentModel.setLocalisation(layer.getLocalisation());
							currentModel.setLayerCollection(layer.getLayerCollection());
							currentModel.setLayer(layer);
						}
					}
					// The byte size is read from the local file after the copy, so a failed copy
					// records whatever length the file had before.
					FileResource fileResource = realm.createUniqueObject(FileResource.class);
					fileResource.setFilename(modelFile.getName());
					fileResource.setByteSize(modelFile.length());
					currentModel.setModelFile(fileResource);
					realm.commitTransaction();
				} catch (Exception e) {
					LogUtil.errorWithThrowable(TAG2, "Error while copying to realm", e);
					realm.cancelTransaction();
				}

				// Notifies onModelShown only when the page actually changes, so a re-import while
				// the model is showing does not notify twice.
				if (modelSwitcher.getDisplayedChild() != 1) {
					modelSwitcher.setDisplayedChild(1);
					if (listener != null) {
						listener.onModelShown();
					}
				}
				// Runs even when the Realm transaction was cancelled, because it loads from the
				// file copied above.
				loadModel();
			} else if (requestCode == 202) {
				if (resultCode != Activity.RESULT_OK) {
					return;
				}
				Uri jsonUri = data.getData();
				if (jsonUri == null) {
					return;
				}
				String path = activity.getFilePathFromUri(jsonUri);
				Layer layer = database.getSelectedLayer();
				if (layer == null) {
					return;
				}
				// Unlike the model branch, the picked path is always opened through the content
				// resolver, with no check for an existing local file.
				File file = metaFile(layer);
				// Copy the picked content to the local meta file
				try {
					InputStream source = activity.getContentResolver().openInputStream(Uri.parse(path));
					StorageManager.copyStream(source, file);
					source.close();
				} catch (Exception e) {
					LogUtil.errorWithThrowable(TAG2, "Meta json Import", e);
				}

				// Parse and apply the meta file
				Map<String, BIMMeta> objects = readMetaFile(file);
				// The parsed result is applied before it is checked, so a file that cannot be
				// parsed passes null to setMetas before the error toast shows.
				setMetas(objects);
				if (objects == null) {
					AppToast
							.make(activity, "Bad meta file!", AppToast.ToastType.ERROR)
							.show();
					return;
				}

				// Save it in database, replace if already exists
				RealmStore realm = database.getDatabase();
				realm.beginTransaction();
				try {
					// Replaces the previous meta FileResource in the same way the model branch
					// replaces the model file record.
					if (currentModel != null && currentModel.getMetaFile() != null) {
						currentModel
								.getMetaFile()
								.deleteFromRealm();
					}
					FileResource fileResource = realm.createUniqueObject(FileResource.class);
					fileResource.setFilename(file.getName());
					fileResource.setByteSize(file.length());
					currentModel.setMetaFile(fileResource);
					realm.commitTransaction();
				} catch (Exception e) {
					LogUtil.errorWithThrowable(TAG2, "Error while copying to realm", e);
					realm.cancelTransaction();
				}
			}
		} catch (SecurityException e) {
			// Shown when the picked content cannot be opened because of missing permissions.
			AppToast
					.make(activity,
							activity.getString(R.string.action_pick_file_security_exception),
							AppToast.ToastType.ERROR)
					.show();
		}
	}

	/**
	 * Re-evaluates the controls for the currently selected layer and, when the model page is
	 * showing, resumes it and decides whether to hide it or reload it.
	 */
	public void refreshModelView() {
		// We need to update the visibility for 3D
		hideElementPanel();
		Layer layer = database.getSelectedLayer();
		// Example: a layer with a model but no signed-in author gives visible = false, so the 3D
		// button disappears and an open model page is closed through hideModel.
		boolean visible = isModelPresent(layer) && database.getAuthor() != null;
		modelSwitcherButton3D.setVisibility(visible ? View.VISIBLE : View.GONE);
		modelInfoButton.setVisibility(activity
											  .getZoneInfo()
											  .hasZone() ? View.VISIBLE : View.GONE);

		if (modelSwitcher.getDisplayedChild() == 1) {
			onResume();
			setCaptureButtonVisible(false);
			if (!visible) {
				hideModel();
			} else {
				// Reloads only when nothing is loaded yet or the loaded model belongs to a
				// different layer; switching back to the same layer keeps the current model.
				if (currentModel == null || !layer.equals(currentModel.getLayer())) {
					loadModel();
				}
			}
		}
	}

	public abstract void onZoomChanged(int zoom, int origin);

	public abstract boolean onTouchAt(int origin, int state);

	/** Whether the view point (x, y) lies on the 3D model. */
	public abstract boolean isPointInModel(int x, int y);

	/** Whether an issue is selected, which offers the capture of the 3D view. */
	public abstract void setIssueSelected(boolean issueSelected);

	public void onElementPanelShown() {
	}

	/**
	 * Forwards a file to the listener; nothing happens when no listener is set.
	 */
	public void notifyFileChanged(File newFile) {
		if (listener != null) {
			listener.onFileImported(newFile);
		}
	}

	/**
	 * Deletes through the model's own delete inside a Realm transaction, and any exception cancels
	 * it; a null model is ignored.
	 */
	public void deleteModel(BIMModel model) {
		if (model != null) {
			RealmStore realm = database.getDatabase();
			realm.beginTransaction();
			try {
				model.delete(context);
				realm.commitTransaction();
			} catch (Exception e) {
				LogUtil.errorWithThrowable(TAG2, "Deleting model", e);
				realm.cancelTransaction();
			}
		}
	}

	/**
	 * Pauses rendering before switching back to the map page, then notifies the listener.
	 */
	public void hideModel() {
		onPause();
		modelSwitcher.setDisplayedChild(0);
		if (listener != null) {
			listener.onHidden();
		}
	}

	/**
	 * Picks any MIME type; the result returns with code 202 to handleFileImportResult.
	 */
	public void pickMetaFile(String title) {
		activity.startFilePicker("*/*", title, 202);
	}

	/**
	 * Picks any MIME type; the result returns with code 201 to handleFileImportResult.
	 */
	public void pickModelFile(String title) {
		activity.startFilePicker("*/*", title, 201);
	}

	public void setListener(MapModelListener listener) {
		this.listener = listener;
	}

	@Override
	public void onDestroy() {
		// Drops the activity reference after resetting the cache, so later calls that reach
		// activity, such as shouldInterceptTouch on the model page, need a new instance.
		reset();
		activity = null;
	}

	/**
	 * Intercepts only while the model page is showing and the activity's tool state exists with
	 * mode 1; otherwise touches go to the normal path.
	 */
	public boolean shouldInterceptTouch(MotionEvent event) {
		boolean intercept = false;
		if (modelSwitcher.getDisplayedChild() == 1) {
			MapActivity.ToolState state = activity.getToolState();
			intercept = state != null && state.getMode() == 1;
		}
		return intercept;
	}

	/**
	 * Shows the attributes of the given element, or hides the element panel when there is none.
	 */
	public boolean showMeta(BIMMeta meta, boolean animate) {
		if (meta != null) {
			updateElementPanel(meta, true, animate);
			return true;
		} else {
			hideElementPanel();
			return false;
		}
	}

	public final void updateElementPanel(BIMMeta meta, boolean show, boolean animate) {
		if (meta != null) {
			// Looks up a stored relation whose uniqueId equals the element id; findFirst yields
			// null when none exists, and the panel then shows no linked entities.
			BIMElementEntitiesRelation relation = (BIMElementEntitiesRelation) database
					.getDatabase()
					.where(BIMElementEntitiesRelation.class)
					.equalTo("uniqueId", meta.elementId)
					.findFirst();

			elementPanel.update(show, meta, relation, animate);
		} else {
			elementPanel.hideAll();
		}
	}

	/**
	 * Lets the caller route an activity result here without knowing the request codes.
	 */
	public boolean isImportRequest(int requestCode) {
		return requestCode == 201 || requestCode == 202;
	}

	/**
	 * Receives page switches and file import notices; all three callbacks run on the thread that
	 * triggers them, here the UI thread.
	 */
	public interface MapModelListener {

		void onHidden();

		void onModelShown();

		void onFileImported(File file);
	}

	/**
	 * Flattens a map of group name to attribute map into an indexed list of pairs; children are
	 * reached by walking each group's map in its iteration order.
	 */
	public static class MetaAdapter extends BaseExpandableListAdapter {

		public final List<Pair<String, Map<String, String>>> groups = new ArrayList<>();

		public MetaAdapter(Map<String, Map<String, String>> metas) {
			setGroups(metas);
		}

		/**
		 * Clears before copying, so passing null leaves an empty list; the list keeps the map's
		 * entry order at the time of the call.
		 */
		public void setGroups(Map<String, Map<String, String>> groups) {
			MetaAdapter.this.groups.clear();
			if (groups != null) {
				for (Map.Entry<String, Map<String, String>> entry : groups.entrySet()) {
					MetaAdapter.this.groups.add(Pair.create(entry.getKey(), entry.getValue()));
				}
			}
			notifyDataSetChanged();
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			Map<String, String> attrs = groups
					.get(groupPosition)
					.second;
			Iterator<Map.Entry<String, String>> iterator = attrs
					.entrySet()
					.iterator();
			int i = 0;
			while (iterator.hasNext() && i < childPosition) {
				iterator.next();
				i++;
			}
			Map.Entry<String, String> entry = iterator.next();
			return new Pair<>(entry.getKey(), entry.getValue());
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Packs both positions into one id: group 2, child 3 gives (2 << 8) | 3 = 515, keeping
			// only the low 8 bits of the child position.
			return ((groupPosition << 8) | (childPosition & 0xFF));
		}

		@Override
		public View getChildView(int groupPosition,
								 int childPosition,
								 boolean isLastChild,
								 View convertView,
								 ViewGroup parent) {

			Map<String, String> attrs = groups
					.get(groupPosition)
					.second;
			Iterator<Map.Entry<String, String>> iterator = attrs
					.entrySet()
					.iterator();
			int i = 0;
			// Same walk as getChild, so the row shows the same entry that a long-press reads
			// through getChild.
			while (iterator.hasNext() && i < childPosition) {
				iterator.next();
				i++;
			}
			Map.Entry<String, String> entry = iterator.next();

			View view = convertView;
			// Reuses the recycled row when the list provides one and inflates a new cell only when
			// it does not.
			if (view == null) {
				view = LayoutInflater
						.from(parent.getContext())
						.inflate(R.layout.cell_bim_data, parent, false);
			}
			TextView keyTV = (TextView) view.findViewById(R.id.key);
			TextView valueTV = (TextView) view.findViewById(R.id.value);

			keyTV.setText(entry.getKey());
			valueTV.setText(entry.getValue());
			return view;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			return groups
					.get(groupPosition)
					.second
					.size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return groups.get(groupPosition);
		}

		@Override
		public int getGroupCount() {
			return groups.size();
		}

		@Override
		public long getGroupId(int groupPosition) {
			// Group 2 gives 512, matching the child id packing with a child part of 0.
			return groupPosition << 8;
		}

		@Override
		public boolean hasStableIds() {
			// Ids come only from positions, so they stay stable as long as the groups list is
			// unchanged.
			return true;
		}

		@Override
		public View getGroupView(int groupPosition,
								 boolean isExpanded,
								 View convertView,
								 ViewGroup parent) {

			View view = convertView;
			if (view == null) {
				view = LayoutInflater
						.from(parent.getContext())
						.inflate(R.layout.cell_bim_group, parent, false);
			}
			TextView name = (TextView) view.findViewById(R.id.groupName);
			name.setText(groups.get(groupPosition).first);
			name.setSelected(true);
			return view;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
	}

	/**
	 * Owns two surfaces: overlay, a full list panel with tabs for attributes and linked entities,
	 * and attributesView, a small floating type and family card. It keeps the element meta and
	 * relation currently shown.
	 */
	public class ElementPanel implements Toolbar.OnMenuItemClickListener {
		public final View overlay;
		public final View attributesView;
		public final TextView typeText;
		public final TextView familyText;
		public final Toolbar toolbar;
		public final ViewPager viewPager;
		public final TabLayout tabLayout;
		public final RecyclerView entitiesList;
		// Animations
		public final Animation fadeInOverlay;
		public final Animation fadeOutOverlay;
		public final Animation fadeInAttributes;
		public final Animation fadeOutAttributes;
		// Meta info list
		public final KCExpandableListView metaListView;
		public final List<String> tabTitles;
		public final MetaAdapter metaAdapter;
		// Number of tabs shown in the pager
		public int tabMode = 1;
		public BIMMeta meta;
		/**
		 * Set by bindMeta, bindRelation or the add action; may be null when the element has no
		 * stored relation.
		 */
		public BIMElementEntitiesRelation relation;
		// Entities list
		public GroupedEntityAdapter entitiesAdapter;

		/**
		 * Both views start GONE; the pager, list adapters, menus and fade animations are wired
		 * once here and reused for every element.
		 */
		public ElementPanel(View overlay, View attributesView) {
			this.overlay = overlay;
			this.attributesView = attributesView;
			typeText = (TextView) attributesView.findViewById(R.id.elementType);
			familyText = (TextView) attributesView.findViewById(R.id.elementFamily);

			toolbar = (Toolbar) overlay.findViewById(R.id.toolbar);
			toolbar.setContentInsetStartWithNavigation(0);
			toolbar.setContentInsetsAbsolute(0, 0);
			toolbar.setPadding(0, 0, 0, 0);

			viewPager = (ViewPager) overlay.findViewById(R.id.viewPager);
			tabLayout = (TabLayout) overlay.findViewById(R.id.tabs);
			// Rebuilds the tabs whenever the pager's adapter reports a data change, which
			// bindRelation relies on.
			tabLayout.setupWithViewPager(viewPager, true);
			entitiesList = (RecyclerView) overlay.findViewById(R.id.entitiesListView);
			entitiesList.setHasFixedSize(true);

			tabTitles = new ArrayList<>();
			tabTitles.add(MapModelView.this.activity.getString(R.string.bim_element_attributes));
			viewPager.setAdapter(new androidx.viewpager.widget.PagerAdapter() {

				@Override
				public int getCount() {
					// Uses the live tabMode value, so notifyDataSetChanged must follow each change
					// to it.
					return tabMode;
				}

				@Override
				public Object instantiateItem(ViewGroup container, int position) {
					View view;
					// Page 0 is the attribute list and every other position is the entities list;
					// the same view objects are reused instead of being created per page.
					if (position == 0) {
						view = metaListView;
					} else {
						view = entitiesList;
					}
					// A view can have only one parent, so it is detached from any earlier
					// container before being added again.
					if (view
							.getParent() != null) {
						((ViewGroup) view.getParent()).removeView(view);
					}
					container.addView(view, 0);
					return view;
				}

				@Override
				public void destroyItem(ViewGroup container, int position, Object object) {
					container.removeView((View) object);
				}

				@Override
				public boolean isViewFromObject(View arg0, Object arg1) {
					return arg0 == arg1;
				}

				@Override
				public CharSequence getPageTitle(int position) {
					return tabTitles.get(position);
				}
			});
			// Consumes every touch on the overlay so gestures do not fall through to the model
			// underneath.
			overlay.setOnTouchListener(new View.OnTouchListener() {
				@SuppressLint("ClickableViewAccessibility")
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return true;
				}
			});
			toolbar.setOnMenuItemClickListener(this);
			toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					hideElementPanel();
				}
			});

			// List view adapter
			metaListView = (KCExpandableListView) overlay.findViewById(R.id.metaExpandableListView);

			// Returning true replaces the list's default group click with this explicit toggle;
			// the header listener below does the same for the list's header view.
			metaListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
				@Override
				public boolean onGroupClick(ExpandableListView parent,
											View v,
											int groupPosition,
											long id) {
					if (parent.isGroupExpanded(groupPosition)) {
						parent.collapseGroup(groupPosition);
					} else {
						parent.expandGroup(groupPosition);
					}
					return true;
				}
			});
			metaListView.setOnHeaderClickListener(new KCExpandableListView.OnHeaderClickListener() {
				@Override
				public boolean onHeaderClick(ExpandableListView parent,
											 View v,
											 int groupPosition,
											 long id) {
					if (parent.isGroupExpanded(groupPosition)) {
						parent.collapseGroup(groupPosition);
					} else {
						parent.expandGroup(groupPosition);
					}
					return true;
				}
			});
			// A long-press on an attribute row offers to copy that key and value into a comment.
			metaListView
					.getExpandableListView()
					.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
						@Override
						public boolean onItemLongClick(AdapterView<?> parent,
													   View view,
													   int listPosition,
													   long listId) {

							// Converts the flat list index into a packed group and child position,
							// because flat indexes include group header rows.
							long position = metaListView
									.getExpandableListView()
									.getExpandableListPosition(listPosition);
							// get item type
							int type = ExpandableListView.getPackedPositionType(position);
							// Only child rows react, and only when the activity allows commenting;
							// group rows and other long-presses fall through and return false.
							if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD &&
									activity.canComment()) {
								// get item position
								int groupPosition = ExpandableListView.getPackedPositionGroup(position);
								int childPosition = ExpandableListView.getPackedPositionChild(position);
								Pair<String, String> entry = (Pair<String, String>) metaAdapter.getChild(groupPosition,
										childPosition);
								// Formats the attribute key and value into one string, which is
								// captured for the menu actions.
								final String text = MapModelView.this.context
										.getString(R.string.activity_comment_keyvalue_format,
												entry.first,
												entry.second);

								PopupMenu menu = new PopupMenu(activity, view);
								activity
										.getMenuInflater()
										.inflate(R.menu.menu_model_meta_item, menu.getMenu());
								menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
									@Override
									public boolean onMenuItemClick(MenuItem item) {
										// Both actions post an APPEND comment event; the boolean
										// is true for the submit action and false for
										// add-to-comment.
										switch (item.getItemId()) {
											case R.id.action_meta_comment_submit:
												activity
														.getEventBus()
														.post(new CommentEvent(text,
																CommentEvent.Mode.APPEND,
																true));
												break;
											case R.id.action_meta_add_to_comment:
												activity
														.getEventBus()
														.post(new CommentEvent(text,
																CommentEvent.Mode.APPEND,
																false));
												break;
										}
										return false;
									}
								});
								try {
									menu.show();
								} catch (Exception e) {
									LogUtil.errorWithThrowable(MapModelView.class.getSimpleName(),
											"Unable to show meta menu popup!",
											e);
								}
								// Returns false even after showing the menu, so the long-press is
								// not reported as consumed.
								return false;
							}
							return false;
						}
					});
			// Starts empty; bindMeta fills it through setGroups.
			metaAdapter = new MetaAdapter(null);
			metaListView
					.getExpandableListView()
					.setAdapter(metaAdapter);

			entitiesAdapter = new BimEntityAdapter(MapModelView.this.activity,
					MapModelView.this.context,
					MapModelView.this.activity.getEventBus());
			entitiesList.setAdapter(entitiesAdapter);
			entitiesAdapter.setOnItemClickListener(new RecyclerAdapter.ItemClickListener<GroupedEntityAdapter>() {
				@Override
				public void onItemClick(GroupedEntityAdapter source, int position) {
					// Acts only on rows of item type 1 and only while the current delegate edits
					// UserFormInput entities, selecting that form on the map delegate.
					int itemType = source.getItemType(position);
					if (itemType == 1 &&
							Objects.equal(UserFormInput.class,
									MapModelView.this.activity
											.getCurrentDelegate()
											.getEntityClass())) {
						UserFormInput entity = (UserFormInput) source.getEntity(position);
						((MapDelegate) MapModelView.this.activity.getCurrentDelegate()).selectEntity(true, entity);
					}
				}
			});
			// Each surface has its own fade pair, with listeners that handle visibility at the
			// start of a fade-in and the end of a fade-out.
			fadeInOverlay = AnimationUtils.loadAnimation(MapModelView.this.activity, R.anim.fade_in);
			fadeInOverlay.setAnimationListener(new VisibilityAnimationListener.ShowOnAnimationStart(overlay));
			fadeOutOverlay = AnimationUtils.loadAnimation(MapModelView.this.activity, R.anim.fade_out);
			fadeOutOverlay.setAnimationListener(new VisibilityAnimationListener.HideOnAnimationEnd(overlay) {
				@Override
				public void onAnimationStart(Animation animation) {
					MapModelView.this.onElementPanelShown();
				}
			});
			fadeInAttributes = AnimationUtils.loadAnimation(MapModelView.this.activity, R.anim.fade_in);
			fadeInAttributes.setAnimationListener(new VisibilityAnimationListener.ShowOnAnimationStart(attributesView));
			fadeOutAttributes = AnimationUtils.loadAnimation(MapModelView.this.activity, R.anim.fade_out);
			fadeOutAttributes.setAnimationListener(new VisibilityAnimationListener.HideOnAnimationEnd(attributesView));

			// Both surfaces start GONE, so the first show passes the visibility checks and plays
			// its fade-in.
			overlay.setVisibility(View.GONE);
			attributesView.setVisibility(View.GONE);
		}

		public BIMMeta getMeta() {
			return meta;
		}

		public BIMElementEntitiesRelation getRelation() {
			return relation;
		}

		/**
		 * Fades out both surfaces; either one that is already GONE is skipped.
		 */
		public void hideAll() {
			hideOverlay();
			hideAttributes();
		}

		public void hideAttributes() {
			// Clears any running fade first so a fade-in in progress does not conflict with the
			// fade-out.
			attributesView.clearAnimation();
			if (attributesView.getVisibility() != View.GONE) {
				attributesView.startAnimation(fadeOutAttributes);
			}
		}

		public void hideOverlay() {
			overlay.clearAnimation();
			if (overlay.getVisibility() != View.GONE) {
				overlay.startAnimation(fadeOutOverlay);
			}
		}

		/**
		 * Returns a new bitmap of the source's size and config with the overlay drawn in the
		 * top-right corner; the source bitmap is not changed.
		 */
		public Bitmap captureWithOverlay(Bitmap source) {
			overlay.buildDrawingCache(false);
			Bitmap overlayBitmap = overlay.getDrawingCache();
			Bitmap finalCapture = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
			Canvas canvas = new Canvas(finalCapture);
			canvas.drawBitmap(source, 0, 0, null);
			// Right-aligns the overlay: a 1080-pixel-wide source with a 400-pixel-wide overlay
			// draws it at x = 680, y = 0.
			canvas.drawBitmap(overlayBitmap, source.getWidth() - overlayBitmap.getWidth(), 0, null);
			overlay.destroyDrawingCache();
			return finalCapture;
		}

		/**
		 * Rebuilt on each bindRelation so the add button follows the current delegate and author.
		 */
		public final void refreshToolbarMenu() {
			toolbar
					.getMenu()
					.clear();
			MapDelegate<? extends IEntity> delegate = MapModelView.this.activity.getCurrentDelegate();
			// The add menu appears only when the author may edit, the cache is uuid-keyed and the
			// delegate works on UserFormInput; otherwise the toolbar has no menu.
			boolean editable = delegate.isAuthorAllowed(MapModelView.this.database.getAuthor());
			// Build the menu based on entity class
			if (editable &&
					MapModelView.this.isUuidKeyed() &&
					Objects.equal(UserFormInput.class, delegate.getEntityClass())) {
				toolbar.inflateMenu(R.menu.menu_add_item);
			}
		}

		public boolean isAttributesVisible() {
			return attributesView.getVisibility() == View.VISIBLE;
		}

		public boolean isOverlayVisible() {
			return overlay.getVisibility() == View.VISIBLE;
		}

		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// Handles only the add action and returns false for any other item.
			int itemId = item.getItemId();
			if (itemId == R.id.action_add) {
				// Bind the relation to the form currently being edited
				viewPager.setCurrentItem(1);
				// Creates the relation once, keyed by the element id, and copies the category,
				// type and family from the current meta; an existing relation is reused.
				if (relation == null) {
					// Add a new relation object
					RealmStore database = MapModelView.this.database.getDatabase();
					database.beginTransaction();
					try {
						relation = database.createUniqueObjectWithKey(BIMElementEntitiesRelation.class, meta.elementId);
						relation.init();
						relation.setCategoryType(meta.categoryType);
						relation.setCategoryName(meta.categoryName);
						relation.setTypeName(meta.type);
						relation.setFamilyName(meta.family);
						database.commitTransaction();
					} catch (Exception e) {
						LogUtil.errorWithThrowable(TAG2, "", e);
						database.cancelTransaction();
					}
				}

				// Links the relation to the form selected in the current delegate only when that
				// delegate edits UserFormInput.
				Class clazz = UserFormInput.class;
				MapDelegate<? extends IEntity> delegate = MapModelView.this.activity.getCurrentDelegate();
				if (Objects.equal(clazz, delegate.getEntityClass())) {
					((UserFormInput) delegate.getSelectedEntity()).setBimElementRelation(relation);
				}

				return true;
			}
			return false;
		}

		public boolean isAnyVisible() {
			return isOverlayVisible() || isAttributesVisible();
		}

		/**
		 * Adds the entities tab only for a workflow of UserFormInput entities; bindMeta resets
		 * tabTitles and tabMode before calling this, and each call appends one title.
		 */
		public void bindRelation(BIMElementEntitiesRelation relation) {
			this.relation = relation;

			// Get all UserFormInput entities, if any
			Class clazz = UserFormInput.class;
			GroupedDataSource ds = MapModelView.this.database.getWorkflow();
			if (Objects.equal(clazz, ds.getEntityClass())) {
				tabTitles.add(ds.getTitle(MapModelView.this.activity));
				tabMode = 2;
				SortOption sortOption = ds.getSortOption(MapModelView.this.database.getLocalisation());
				// With no relation the adapter receives null forms; otherwise the relation's forms
				// are sorted by the workflow's option for the current localisation.
				Map forms = relation == null ? null : sortOption.apply(relation.getForms());
				entitiesAdapter.setData(ds, forms);
			}
			// Makes the pager read getCount again so the tab count follows tabMode.
			viewPager
					.getAdapter()
					.notifyDataSetChanged();
			// The tab strip appears only when there is a second page.
			tabLayout.setVisibility(tabMode == 1 ? View.GONE : View.VISIBLE);
			refreshToolbarMenu();
		}

		public void resetEntities() {
			entitiesAdapter.clear();
		}

		/**
		 * The flag picks the surface: true shows the full overlay list and hides the card, false
		 * shows the card and hides the overlay. update passes its animate argument here.
		 */
		public void showElementPanel(boolean includeList) {
			if (includeList) {
				// Show the list
				hideAttributes();
				overlay.clearAnimation();
				if (overlay.getVisibility() != View.VISIBLE) {
					overlay.startAnimation(fadeInOverlay);
				}
				// Deferred to the list's message queue so the refresh and expansion run after the
				// current pass; every group is expanded and the list scrolls to the first group.
				metaListView.post(new Runnable() {
					@Override
					public void run() {
						metaAdapter.notifyDataSetChanged();
						for (int i = 0; i < metaAdapter.getGroupCount(); i++) {
							metaListView
									.getExpandableListView()
									.expandGroup(i);
						}
						metaListView
								.getExpandableListView()
								.setSelectedGroup(0);
					}
				});
			} else {
				// Show the info panel
				attributesView.clearAnimation();
				if (attributesView.getVisibility() != View.VISIBLE) {
					attributesView.startAnimation(fadeInAttributes);
				}
				hideOverlay();
			}
		}

		/**
		 * A null meta still replaces the stored meta and relation but leaves every view showing
		 * the previous element.
		 */
		public final void bindMeta(BIMMeta meta, BIMElementEntitiesRelation relation) {
			this.meta = meta;
			this.relation = relation;

			if (meta != null) {
				metaAdapter.setGroups(meta.attributes);
				toolbar.setTitle(meta.type);
				toolbar.setSubtitle(meta.family);
				typeText.setText(meta.type);
				familyText.setText(meta.family);

				// Resets to a single attributes tab before bindRelation may add the entities tab.
				tabTitles.clear();
				tabTitles.add(MapModelView.this.activity.getString(R.string.bim_element_attributes));
				tabMode = 1;
				bindRelation(relation);
				// With one tab the pager jumps to page 0 without animation; with two it keeps its
				// current page.
				if (tabMode == 1) {
					viewPager.setCurrentItem(0, false);
				}
			}
		}

		public void update(boolean show,
						   BIMMeta meta,
						   BIMElementEntitiesRelation relation,
						   boolean animate) {

			// show false hides both surfaces without binding, so the stored meta and relation keep
			// their earlier values.
			if (show) {
				bindMeta(meta, relation);
				showElementPanel(animate);
			} else {
				hideAll();
			}
		}
	}
}
