package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorvidex.datatabase.DatabaseManager;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.BaseFragmentActivity;
import com.peltevio.inventorycloud.app.UploadService;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.PinStorage;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.ViewStateManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Base for the app's fragments. It registers dialog callbacks for the ids from getDialogIds
 * between onAttach and onDestroy, saves and restores values through getViewStateManagers, and
 * gives focusable leaf views the Enter-key handling in onKey.
 */
public abstract class BaseFragment extends Fragment implements
		AlertDialogFragment.DialogActionHandler, View.OnKeyListener {
	private static final String TAG = BaseFragment.class.getSimpleName();
	private Handler handler;
	private static final String VIEW_STATE_MAP = "view_state_map";
	private boolean focusPrimaryField = true;
	protected static final String REFRESH = "refresh";

	/**
	 * Initialize fragment, re-initializing preferences and database after a
	 * state restore
	 * 
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Logger.v(this.getFragmentId(), "onCreate()");
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// onSaveInstanceState always writes true, so any bundle saved by this class
			// re-initializes the singletons here.
			final boolean isRefresh = savedInstanceState.getBoolean(REFRESH);
			Logger.e(TAG, "refresh: " + isRefresh);
			if (isRefresh) {
				AppPreferences.getInstance().init(getActivity().getApplicationContext());
				PinStorage.getInstance().init(getActivity().getApplicationContext());
				// Must follow AppPreferences init, because the database path is read from those
				// preferences.
				DatabaseManager.getInstance().init(AppPreferences.getInstance().
						getStringSharedPreference("DatabasePath"));
			}

		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// add callbacks for alert dialog's BUTTON CLICK actions
		addOrRemoveDialogActionCallbacks(true);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Logger.v(TAG, "onViewCreated() [" + this
				+ "], savedInstanceState = " + savedInstanceState);
		// retrieve view state from current's parent fragment if it holds view
		// state map, otherwise from the saved bundle
		Fragment fragment = this.getParentFragment();
		Map<Integer, String> viewStateMap = null;
		// A store parent keys maps by getFragmentId. That defaults to the simple class name, so
		// two children of one class under the same parent share an entry unless they override it.
		if (fragment instanceof ViewStateManagerStore) {
			Logger.debug(TAG,
					"Restoring view state map from parent fragment");
			viewStateMap = ((ViewStateManagerStore) fragment).getViewStateMap(getFragmentId());
		} else {
			// The bundle holds the HashMap written in onSaveInstanceState. It is null on a first
			// creation, and restoreViewState then does nothing.
			viewStateMap = savedInstanceState != null ? (HashMap<Integer, String>) savedInstanceState
					.getSerializable(VIEW_STATE_MAP) : null;
		}

		this.restoreViewState(viewStateMap);

		View rootView = this.getView();
		// A root that is not a ViewGroup gets the key listener itself, and only if it is
		// focusable.
		if (rootView instanceof ViewGroup) {
			addTextWatchersForEditField((ViewGroup) getView());
		} else {
			if (rootView.isFocusable()) {
				rootView.setOnKeyListener(this);
			}
		}
	}

	/**
	 * Restore view state map into current fragment's view
	 * 
	 * @param viewStateMap
	 */
	private void restoreViewState(Map<Integer, String> viewStateMap) {
		// With no map, the managers keep whatever values the new view gave them.
		if (viewStateMap == null) {
			Logger.w(TAG, "viewStateMap is null");
			return;
		}
		Logger.i(TAG, "Restoring view data for [" + this + "]");
		ViewStateManager[] viewStateManagers = this.getViewStateManagers();
		if (viewStateManagers.length > 0) {
			for (ViewStateManager viewStateManager : viewStateManagers) {
				Logger.d(TAG,
						"Restoring ["
								+ viewStateMap
										.get(viewStateManager.getId())
								+ "] for " + viewStateManager);
				// An id absent from the map passes null to setValue.
				viewStateManager.setValue(viewStateMap.get(viewStateManager
						.getId()));
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		Logger.debug(TAG, "onSaveInstanceState()" + this);
		// Always created, even when empty. Managers sharing an id overwrite each other, so the
		// last one wins.
		HashMap<Integer, String> viewStateMap = new HashMap<Integer, String>();
		ViewStateManager[] viewStateManagers = this.getViewStateManagers();
		if (viewStateManagers.length > 0) {
			for (ViewStateManager viewStateManager : viewStateManagers) {
				Logger.d(TAG, "id = " + viewStateManager.getId()
						+ ", value = " + viewStateManager.getValue());
				viewStateMap.put(viewStateManager.getId(),
						viewStateManager.getValue());
			}
		}

		Fragment fragment = this.getParentFragment();
		// When the parent stores the map, the bundle gets no VIEW_STATE_MAP entry. The next
		// restore must then find the same parent type.
		if (fragment instanceof ViewStateManagerStore) {
			Logger.d(TAG,
					"Storing view state map in parent fragment");
			((ViewStateManagerStore) fragment).setViewStateMap(getFragmentId(), viewStateMap);
		} else {
			outState.putSerializable(VIEW_STATE_MAP, viewStateMap);
		}
		// Set on both paths, so a restore always re-runs the singleton init in onCreate.
		outState.putBoolean(REFRESH, true);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Method for add onkey Listeners on all focusable views
	 * 
	 * @param rootLayout
	 */
	protected void addTextWatchersForEditField(ViewGroup rootLayout) {
		if (rootLayout == null) {
			return;
		}
		int fieldsCount = rootLayout.getChildCount();

		if (fieldsCount <= 0) {
			return;
		}

		// Only non-group children can get the listener. A focusable ViewGroup is descended into
		// but never gets one itself.
		for (int index = 0; index < fieldsCount; ++index) {
			View fieldView = rootLayout.getChildAt(index);

			if (fieldView instanceof ViewGroup) {
				addTextWatchersForEditField((ViewGroup) fieldView);
			} else {
				if (fieldView.isFocusable()) {
					fieldView.setOnKeyListener(this);
				}
			}
		}
	}

	/**
	 * On enter key release, closes the keyboard and moves focus to the next
	 * field
	 * 
	 * @param v
	 * @param keyCode
	 * @param event
	 */
	@Override
	public boolean onKey(final View v, int keyCode, KeyEvent event) {
		Logger.d(TAG, "Basefragment keyCode: " + keyCode);
		Logger.d(TAG, "Basefragment Action: " + event.getAction());
		Logger.d(TAG, "Basefragment v: " + v);
		Logger.d(TAG, "Basefragment Chars: " + event.getUnicodeChar());
		// Only Enter on key-up is consumed. Enter key-down and all other keys return false, so
		// normal handling still runs for them.
		if (keyCode == KeyEvent.KEYCODE_ENTER) {
			if (event.getAction() == KeyEvent.ACTION_UP) {
				Utils.closeSoftKeyboard(getActivity(),
						v.getWindowToken());
				Logger.d(TAG, "baseFragment: "
						+ this.getActiveFragment());

				Logger.d(TAG, "view is focusable: "
						+ v.isFocusable());
				if (v.isFocusable()) {
					Handler handler = new Handler();
					// The next-focus search runs 600 ms after the keyboard is closed, and the root
					// view is read when it runs.
					handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							FragmentUtils.getInstance()
									.findNextFocus(
											v.getRootView(),
											v);
						}
					}, 600);
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * The fragment in the container must be a BaseFragment or the cast throws. Returns null when
	 * the container is empty.
	 */
	private BaseFragment getActiveFragment() {
		if (Utils.isTabletDevice(this
				.getContext())) {
			return (BaseFragment) this.getFragmentManager()
					.findFragmentById(R.id.content_left);
		}

		return (BaseFragment) this.getFragmentManager()
				.findFragmentById(R.id.content_frame);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// clean up alert dialog's BUTTON CLICK actions callbacks
		addOrRemoveDialogActionCallbacks(false);
	}

	public void setData(Object... data) {
	}

	/**
	 * Clear screen
	 */
	public abstract void clearScreen();

	/**
	 * return fragment data
	 * 
	 * @return
	 */
	public abstract Object getFragmentData(Object key);

	/**
	 * Handle choice action
	 * 
	 * @param dialogId
	 * @param choice
	 * @param dialog
	 */
	@Override
	public void handleChoice(String dialogId, int choice,
			DialogInterface dialog) {

	}

	/**
	 * Handle input negative action
	 * 
	 * @param dialogId
	 * @param input
	 * @param dialog
	 */
	@Override
	public void handleInputNegativeAction(String dialogId, String input,
			DialogInterface dialog) {

	}

	/**
	 * Handle input positive action
	 * 
	 * @param dialogId
	 * @param input
	 * @param dialog
	 */
	@Override
	public void handleInputPositiveAction(String dialogId, String input,
			DialogInterface dialog) {

	}

	/**
	 * Handle negative action
	 * 
	 * @param dialogId
	 * @param dialog
	 */
	@Override
	public void handleNegativeAction(String dialogId, DialogInterface dialog) {

	}

	/**
	 * Handle neutral action
	 * 
	 * @param dialogId
	 * @param dialog
	 */
	@Override
	public void handleNeutralAction(String dialogId, DialogInterface dialog) {

	}

	/**
	 * Handle positive action
	 * 
	 * @param dialogId
	 * @param dialog
	 */
	@Override
	public void handlePositiveAction(String dialogId, DialogInterface dialog) {

	}

	/**
	 * return dialog ids required to be listened to
	 * 
	 * @return
	 */
	public String[] getDialogIds() {
		// An empty array means no dialog callbacks are registered or removed.
		return new String[] {};
	}

	/**
	 * toggle callbacks for DialogInterface.OnClickListener for button click
	 * actions
	 * 
	 * @param addCallbacks
	 */
	private void addOrRemoveDialogActionCallbacks(boolean addCallbacks) {
		Activity activity = this.getActivity();
		// Hosts that are not BaseFragmentActivity get no dialog callbacks at all.
		if (!(activity instanceof BaseFragmentActivity)) {
			Logger.w(TAG,
					"Current activity is not a BaseActivity instance");
			return;
		}
		BaseFragmentActivity baseActivity = (BaseFragmentActivity) activity;
		String[] dialogIds = this.getDialogIds();
		if (dialogIds.length == 0) {
			return;
		}

		for (int index = 0; index < dialogIds.length; ++index) {
			if (addCallbacks) {
				baseActivity.addDialogActionCallback(dialogIds[index], this);
			} else {
				baseActivity
						.removeDialogActionCallback(dialogIds[index], this);
			}
		}
	}

	/**
	 * get id of the fragment, simple classname by default
	 * 
	 * @return
	 */
	public String getFragmentId() {
		// Also the key under which a store parent holds this fragment's view state.
		return this.getClass().getSimpleName();
	}

	/**
	 * Returns the ViewStateManager instances for this fragment view
	 * 
	 * @return
	 */
	public ViewStateManager[] getViewStateManagers() {
		// With none returned, nothing is saved or restored.
		return new ViewStateManager[] {};
	}

	/**
	 * Get the string
	 * 
	 * @param key
	 * @return
	 */
	public String getString(String key) {
		return Utils.getString(getActivity(), key);
	}

	/**
	 * Get the string
	 * 
	 * @param key
	 * @param value
	 * @return
	 */
	public String getString(String key, String value) {
		// The value is appended directly, with no separator.
		return Utils.getString(getActivity(), key) + value;
	}

	/**
	 * Returns the current task fragment
	 * 
	 * @return
	 */
	public TaskFragment getTaskFragment() {
		Activity activity = this.getActivity();
		if (!(activity instanceof BaseFragmentActivity)) {
			// Null whenever the host is not a BaseFragmentActivity.
			return null;
		}

		return ((BaseFragmentActivity) activity).getTaskFragment();
	}

	protected void requestFocus(final View view) {
		requestFocus(view, 500L);
	}

	/**
	 * Focus in primary field
	 */
	public void focusPrimaryField() {

	}

	/**
	 * Request Focus on view with delay
	 * 
	 * @param view
	 * @param delay
	 */
	protected void requestFocus(final View view, long delay) {
		view.postDelayed(new Runnable() {
			@Override
			public void run() {
				view.requestFocus();
			}
		}, delay);
	}

	/**
	 * @return the handler
	 */
	public synchronized Handler getHandler() {
		// Created lazily on the first call. The no-argument Handler binds to the calling thread's
		// Looper, so the first caller decides which thread runs posts.
		if (handler == null) {
			handler = new Handler();
		}
		return handler;
	}

	/**
	 * Show alert dialog with a delay
	 * 
	 * @param runnable
	 */
	public void showDelayedDialog(Runnable runnable) {
		getHandler().postDelayed(runnable, 200);
	}

	@Override
	public void onStart() {
		super.onStart();
		// focus the primary field only on the first start
		Logger.debug(TAG, "onStart called");
		Logger.d(TAG, "focusPrimaryField: " + focusPrimaryField);
		// The flag is not saved in the bundle, so only a newly created instance focuses again.
		if (focusPrimaryField) {
			focusPrimaryField();
			focusPrimaryField = false;
		}
	}

	protected void startUploadService(final boolean autoUpload) {
        FragmentActivity fragmentActivity = getActivity();
        Intent intent = new Intent(fragmentActivity, UploadService.class);
        intent.putExtra("AUTO_UPLOAD_RESULT", autoUpload);
        // The fragment must be attached, since getActivity supplies the context.
        fragmentActivity.startService(intent);
    }
}
