/*
 * Lets the user pick sites from a searchable, paged list with select-all and deselect-all menu
 * items, and keeps the chosen site ids in the shared Model singleton. On screen type 1001 it
 * starts from an empty selection and the site list cached in Model. On any other type it loads
 * sites from PublicSitesApi on a background task, caches them in Model and moves already selected
 * sites to the top. Rows are shown 20 at a time from either allSites or the search matches, and
 * each tap is copied into both lists. Submit posts a SiteFilterCompletedEvent and finishes the
 * activity, while Back asks before discarding when Model is marked dirty.
 */
package com.peltevio.inventorycloud.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.SiteFilterAdapter;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.callback.EndlessRecyclerOnScrollListener;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.SiteFilterCompletedEvent;
import com.peltevio.inventorycloud.eventbus.VirtualKeyboardEvent;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import io.swagger.client.api.PublicSitesApi;
import io.swagger.client.model.SiteListModel;
import io.swagger.client.model.WaspResultOfListOfSiteListModel;
import io.swagger.client.model.WtResult;

import java.util.ArrayList;
import java.util.List;

public class SiteFilterFragment extends FormFragment implements SiteFilterAdapter.SiteSelectedListener {

	private static final String TAG = "SiteFilterFragment";
	/**
	 * Registered in onCreate and unregistered in onDestroy; its handler touches submitButton,
	 * which exists only after onCreateView.
	 */
	private SiteFilterFragment.EventBus eventBus = new SiteFilterFragment.EventBus();
	private EndlessRecyclerOnScrollListener recyclerOnScrollListener;
	private EditText searchEditText;
	private ImageView cancelBtn;
	ImageView selectAllIV;
	private View submitButton;
	private View rootView;
	private RecyclerView sitesList;
	/**
	 * filteredSites holds the same objects taken from allSites, and siteLists is the page-by-page
	 * list actually handed to the adapter.
	 */
	private List<SiteListModel> allSites = new ArrayList<>();
	private List<SiteListModel> filteredSites = new ArrayList<>();
	private List<SiteListModel> siteLists = new ArrayList<>();
	private AsyncTask<Void, Void, WaspResultOfListOfSiteListModel> siteFetchingTask;
	private SiteFilterAdapter siteFilterAdapter = null;
	/**
	 * Decides which of the two menu items is visible and whether submit empties the selected id
	 * list.
	 */
	private boolean isSelectedAll = false;
	private MenuItem checkAllSites;
	private MenuItem unCheckAllSites;
	/**
	 * Kept at 1001 when there are no arguments; if arguments exist without the key, Bundle.getInt
	 * yields 0, which takes the network fetch path.
	 */
	private int screenType = 1001;
	private static final String DLG_DISCARD_CHANGE = "dlg_discard_selection";

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Starts clean so that pressing Back before any change finishes without the discard
		// prompt.
		Model.getInstance().setDirty(false);
		BusProvider.getBusInstance().register(eventBus);
		if (getArguments() != null) {
			screenType = getArguments().getInt("Extra_lookup_screen_type");
		}
	}

	@Override
	public void onDestroy() {

		BusProvider.getBusInstance().unregister(eventBus);
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_working_sites,
				null);
		searchEditText = rootView.findViewById(R.id.site_name_search);
		cancelBtn = rootView.findViewById(R.id.lookup_cancel_btn);
		submitButton = rootView.findViewById(R.id.submit_button);
		submitButton.setVisibility(View.VISIBLE);

		sitesList = rootView.findViewById(R.id.sites_list);
		sitesList.setLayoutManager(new LinearLayoutManager(getActivity()));

		searchEditText.setHint(getString("MOBILEINVENTORY_PPC_SEARCH_TITLE_SITE"));
		searchEditText.addTextChangedListener(new SearchTextWatcher());
		searchEditText.requestFocus();
		searchEditText.setAccessibilityDelegate(Utils.accessibilityDelegate);

		// Other screen types keep earlier ids so startSitesFetch can mark those sites and put them
		// first.
		if (screenType == 1001) {
			Model.getInstance().setSelectedSitesList(new ArrayList<Integer>());
		}

		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Emptying the box fires SearchTextWatcher, and filterSites("") then shows the
				// first page of all sites again.
				if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
					searchEditText.setText("");
				}
			}
		});
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SiteFilterCompletedEvent completedEvent = new SiteFilterCompletedEvent();
				completedEvent.isSiteFilterCompleted = true;

				// When every site is selected, whether through the menu or by tapping, for example
				// 12 ids for 12 sites, the id list is emptied before the event is posted.
				if (isSelectedAll || (allSites.size() == Model.getInstance().getSelectedSitesList()
						.size())) {
					Model.getInstance().getSelectedSitesList().clear();
				}

				BusProvider.getBusInstance().post(completedEvent);
				Model.getInstance().setDirty(false);
				getActivity().finish();
			}
		});

		// Attached in initSiteAdapter; loadSites treats the value it passes as the start index of
		// the next 20 rows.
		recyclerOnScrollListener = new EndlessRecyclerOnScrollListener(sitesList.getLayoutManager
				()) {
			@Override
			public void onLoadMore(int currentPage) {

				loadSites(currentPage);
			}
		};
		return rootView;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

		inflater.inflate(R.menu.filter_sites_menu, menu);
		checkAllSites = menu.findItem(R.id.action_check_all);
		unCheckAllSites = menu.findItem(R.id.action_uncheck_all);

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Deselect-all clears the dirty flag and select-all sets it, so Back only prompts after
		// select-all or a tap that leaves ids selected.
		if (item.getItemId() == R.id.action_uncheck_all) {
			isSelectedAll = false;
			siteSelectedStatusChange(false);
			showMenuIcon(isSelectedAll);
			Model.getInstance().setDirty(false);
		} else if (item.getItemId() == R.id.action_check_all) {
			isSelectedAll = true;
			siteSelectedStatusChange(true);
			showMenuIcon(isSelectedAll);
			Model.getInstance().setDirty(true);
		}

		return super.onOptionsItemSelected(item);
	}

	private void showMenuIcon(boolean isSelectedAll) {

		checkAllSites.setVisible(!isSelectedAll);
		unCheckAllSites.setVisible(isSelectedAll);
	}

	public void siteSelectedStatusChange(boolean selectedStatus) {

		// Clearing first means selecting all rebuilds the ids from an empty list and deselecting
		// all leaves it empty. Only allSites adds ids; the filtered list only gets its flags set.
		if (siteFilterAdapter != null) {
			Model.getInstance().getSelectedSitesList().clear();
			selectOrUnselectAllSites(selectedStatus, allSites, true);
			selectOrUnselectAllSites(selectedStatus, filteredSites, false);
			siteFilterAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * The parameter shadows the field; only the call with allSites adds ids, so each id is added
	 * once even when a site also sits in the filtered list.
	 */
	private void selectOrUnselectAllSites(boolean selectedStatus, List<SiteListModel> allSites,
										  boolean updateSelection) {

		if (!allSites.isEmpty()) {
			for (SiteListModel site : allSites) {
				site.setSiteSelected(selectedStatus);
				if (updateSelection && selectedStatus) {
					Model.getInstance().addSelectedSiteId(site.getSiteId());
				}
			}
		}
	}

	@Override
	public void onSiteSelectListener(SiteListModel site) {

		// Copies the tapped site's flag onto the site with the same name in both lists and, if it
		// is now selected, moves it to the top of each.
		if (site != null) {
			setSiteSelectedOrNot(site, allSites);
			setSiteSelectedOrNot(site, filteredSites);
			moveTopOfList(site, allSites);
			moveTopOfList(site, filteredSites);
			// Select-all turns on once Model holds as many ids as there are sites, e.g. 8 of 8,
			// and turns off on any deselect while it was on.
			if (site.isSiteSelected() && allSites.size() == Model.getInstance()
					.getSelectedSitesList().size()) {
				isSelectedAll = true;
				showMenuIcon(true);
			} else if (isSelectedAll && !site.isSiteSelected()) {
				isSelectedAll = false;
				showMenuIcon(false);
			}
			// Dirty follows whether any id is still selected, so deselecting the last site lets
			// Back finish without a prompt.
			Model.getInstance().setDirty(
					!Model.getInstance().getSelectedSitesList().isEmpty());
		}
	}

	private void moveTopOfList(SiteListModel site, List<SiteListModel> filteredSites) {

		if (!filteredSites.isEmpty()) {

			for (SiteListModel updatedSite : filteredSites) {
				// Only a selected site is moved, matched by name; breaking right after remove and
				// add stops the for-each from calling next on a list it just changed, which would
				// throw ConcurrentModificationException.
				if (site.isSiteSelected() && site.getSiteName().equals(updatedSite.getSiteName())) {

					filteredSites.remove(updatedSite);
					filteredSites.add(0, updatedSite);
					break;
				}
			}
		}
	}

	private void setSiteSelectedOrNot(SiteListModel site, List<SiteListModel> filteredSites) {

		if (!filteredSites.isEmpty()) {
			for (int index = 0; index < filteredSites.size(); index++) {
				// Matches on site name and updates only the first match.
				if (site.getSiteName().equals(filteredSites.get(index).getSiteName())) {
					filteredSites.get(index).setSiteSelected(site.isSiteSelected());
					break;
				}
			}
		}
	}

	@Override
	public void clearScreen() {

	}

	@Override
	public String getFragmentId() {

		return TAG;
	}

	@Override
	public Context getContext() {

		return getActivity();
	}

	@Override
	public Object getFragmentData(Object object) {

		return null;
	}

	@Override
	public String[] getDialogIds() {

		String[] ids = {
				DLG_DISCARD_CHANGE
		};
		String[] superIds = super.getDialogIds();
		// The parent's dialog ids come first, followed by this fragment's discard dialog.
		return superIds.length == 0 ? ids : Utils.append(superIds, ids);
	}

	@Override
	public void handlePositiveAction(String tag,
									 DialogInterface dialog) {

		// Confirming discard empties the id list as well, so no partial selection is left in
		// Model.
		if (DLG_DISCARD_CHANGE.equals(tag)) {
			Model.getInstance().setDirty(false);
			Model.getInstance().getSelectedSitesList().clear();
			getActivity().finish();
		}
	}

	public boolean onBackPressed() {

		// Returns true when the prompt is shown so the press counts as handled; the dialog is
		// posted through showDelayedDialog rather than shown at once.
		if (Model.getInstance().isDirty()) {
			Runnable discardDailogRunnable = new Runnable() {
				@Override
				public void run() {

					Utils.showYesNoAlertDialog(getActivity(), getFragmentManager(),
							DLG_DISCARD_CHANGE, null, getString("MOBILEINVENTORY_PPC_DISCARD_CHANGE"),
							3);
				}
			};
			showDelayedDialog(discardDailogRunnable);
			return true;
		}
		getActivity().finish();
		return false;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
		// Screen 1001 reuses the site list already held in Model; any other type fetches it from
		// the server.
		if (screenType == 1001) {
			allSites = Model.getInstance().getAllSites();
			initSiteAdapter();
		} else {
			startSitesFetch();
		}
	}

	public void initSiteAdapter() {

		// The adapter starts empty and loadSites(0) fills the first page of up to 20 rows.
		siteFilterAdapter = new SiteFilterAdapter(new ArrayList<SiteListModel>(), this);
		sitesList.setAdapter(siteFilterAdapter);
		sitesList.addOnScrollListener(recyclerOnScrollListener);
		loadSites(0);
	}

	public void filterSites(String text) {

		// Does nothing while allSites is empty, so typing before sites arrive neither filters nor
		// touches the still-null adapter.
		if (!allSites.isEmpty()) {
			filteredSites.clear();
			if (!TextUtils.isEmpty(text)) {
				for (int index = 0; index < allSites.size(); index++) {
					if (allSites.get(index).getSiteName().toLowerCase().contains(text.toLowerCase
							())) {
						filteredSites.add(allSites.get(index));
					}
				}
				siteLists.clear();
				// With no matches the list is shown empty and the scroll listener is reset.
				if (!filteredSites.isEmpty()) {
					loadSites(0);
				} else {
					siteFilterAdapter.setSites(new ArrayList<SiteListModel>());
					siteFilterAdapter.notifyDataSetChanged();
					recyclerOnScrollListener.resetValues();
				}
			} else {
				// An empty query clears the matches so loadSites falls back to allSites.
				filteredSites.clear();
				siteLists.clear();
				loadSites(0);
			}
		}
	}

	private void loadSites(int currentPage) {

		// Search matches are paged only when there are some and the box is not empty; otherwise
		// allSites is paged.
		if (!filteredSites.isEmpty() && !TextUtils.isEmpty(searchEditText.getText())) {
			setSitesToAdapter(filteredSites, currentPage);
		} else {
			setSitesToAdapter(allSites, currentPage);
		}
	}

	private void setSitesToAdapter(List<SiteListModel> siteLists, int currentPage) {

		// With 45 sites, start 0 shows rows 0 to 19, start 20 appends 20 to 39, start 40 appends
		// 40 to 44, and start 60 gives end 45, below start, so nothing changes.
		int start = currentPage;
		int end = currentPage + 20;

		if (end >= siteLists.size()) {
			end = siteLists.size();
		}
		if (end > start) {
			// A start below 20 is a first page, so the shown list is rebuilt instead of appended
			// to.
			if (currentPage >= 20) {
				this.siteLists.addAll(siteLists.subList(start, end));
			} else {
				this.siteLists.clear();
				this.siteLists.addAll(siteLists.subList(start, end));
			}
			// The adapter receives the field siteLists, not the source list passed in.
			siteFilterAdapter.setSites(this.siteLists);
			siteFilterAdapter.notifyDataSetChanged();
			recyclerOnScrollListener.resetValues();
		}
	}

	public void startSitesFetch() {

		// The dialog cannot be cancelled by the user and is dismissed in onCancelled or
		// onPostExecute.
		progressDialog = Utils.getNonCancellableProgressDialog(getContext(), "Fetching Data");
		siteFetchingTask = new AsyncTask<Void, Void, WaspResultOfListOfSiteListModel>() {
			@Override
			public void onPreExecute() {

				super.onPreExecute();
				progressDialog.show();
			}

			@Override
			public void onCancelled() {

				progressDialog.dismiss();
				super.onCancelled();
			}

			@Override
			public WaspResultOfListOfSiteListModel doInBackground(
					Void... unused) {

				// Runs off the main thread and yields null when the API call throws.
				return getAllSites();
			}

			@Override
			public void onPostExecute(WaspResultOfListOfSiteListModel siteListResults) {

				super.onPostExecute(siteListResults);
				try {
					progressDialog.dismiss();
					if (siteListResults != null) {

						List<WtResult> errorMessages = siteListResults.getMessages();
						// Only the first of the server's messages is shown.
						if (siteListResults.isHasError() && errorMessages != null) {

							Utils.showOkAlertDialog(getFragmentManager(),
									"dialog_error_message", errorMessages.get(0).getMessage());

						} else if (siteListResults.getData() != null && !siteListResults.getData()
								.isEmpty()) {
							Model.getInstance().setAllSites(siteListResults.getData());
							allSites = siteListResults.getData();
							List<Integer> selectedSitesList = Model.getInstance()
									.getSelectedSitesList();
							if (selectedSitesList != null && !selectedSitesList.isEmpty()) {
								moveSelectedListTopOfList(selectedSitesList, allSites);
							}
							initSiteAdapter();
						}
					}
				} catch (Exception e) {
					Logger.e(TAG, e.getMessage());
				}
			}
		};
		siteFetchingTask.execute();
	}

	public WaspResultOfListOfSiteListModel getAllSites() {

		PublicSitesApi publicSites = new PublicSitesApi();
		try {
			return publicSites.getAllSites();
		} catch (Exception e) {
			// The failure is logged and null returned, which onPostExecute skips.
			Logger.d(TAG, e.getMessage());
		}
		return null;
	}

	private void moveSelectedListTopOfList(List<Integer> selectedSiteList,
										   List<SiteListModel> sitesList) {

		if (!selectedSiteList.isEmpty()) {
			
			// Each matched id is moved to the front in turn, so for ids [5, 9] the site with id 9
			// ends up first and id 5 second.
			for (int index = 0; index < selectedSiteList.size(); index++) {
				int selectedSite = selectedSiteList.get(index);

				for (SiteListModel siteModel : sitesList) {
					if (selectedSite == siteModel.getSiteId()) {
						siteModel.setSiteSelected(true);
						// Breaking right after the move keeps the for-each from iterating a list
						// it has just changed.
						sitesList.remove(siteModel);
                        sitesList.add(0, siteModel);
						break;
					}
				}
			}
		}
	}

	private class SearchTextWatcher implements TextWatcher {
		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

		}

		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			// Each keystroke refilters from the full list.
			filterSites(charSequence.toString());
		}

		@Override
		public void afterTextChanged(Editable editable) {

		}
	}

	class EventBus {

		@Subscribe
		public void onKeyboardPopUp(
				VirtualKeyboardEvent virtualKeyboardEvent) {

			// Submit is hidden while the on-screen keyboard is up and shown again when it closes.
			submitButton.setVisibility(
					virtualKeyboardEvent.visible ? View.GONE : View.VISIBLE);
		}
	}
}
