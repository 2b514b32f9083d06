/*
 * Shows each Site as a row with a name and a check box, and keeps the list of selected
 * working-site ids, taken from Model when the adapter is built, in step with the boxes. Binding
 * sets each box from that list. The box listener adds or removes the row's id, caps the selection
 * at 300, writes the joined ids to the "last_working_sites" preference on removal, and toggles the
 * optional un-check menu item. The update listener is set after construction. It is called when an
 * id is added, or when a removal leaves the list empty.
 */
package com.peltevio.inventorycloud.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.fragment.WorkingSitesFragment;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Site;
import com.peltevio.inventorycloud.util.AppPreferences;

import java.util.List;

/**
 * WorkingSitesAdapter class is used for adding contents to recyclerview.
 */
public class WorkingSitesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the rows shown, and addSites appends to this same list, so the list passed in must
     * accept additions.
     */
    private List<Site>                                      sites;
    /**
     * Ids of the checked sites: this is the list returned by Model at construction time, and the
     * row listener adds to and removes from it directly.
     */
    private List<Integer>                                   workingSiteIds;
    /**
     * Selection cap: checking a box while the list already holds this many ids is refused, and the
     * box is undone.
     */
    private static final int                                MAX_WORKING_SITES = 300;

    private WorkingSitesFragment.WorkingSitesSelectionListener selectionListener;
    private MenuItem                                        unCheckMenu;

    private UpdateUnCheckMenuListener                       updateUnCheckMenuListener;

    /**
     * Lets the host see the selected-id list after an add, or after a removal that empties it.
     */
    public interface UpdateUnCheckMenuListener {
        void updateUnCheckMenu(List<Integer> workingSites);
    }

    /**
     * Constructor for WorkingSitesAdapter.
     * @param sites list of sites to show.
     * @param selectionListener WorkingSitesSelectionListener
     * @param unCheckMenu MenuItem
     */
    public WorkingSitesAdapter(final List<Site> sites,
        WorkingSitesFragment.WorkingSitesSelectionListener selectionListener, MenuItem unCheckMenu) {
        this.sites = sites;
        this.workingSiteIds = Model.getInstance().getWorkingSites();
        this.selectionListener = selectionListener;
        this.unCheckMenu = unCheckMenu;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.working_site_row, parent, false);
        return new SiteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Site site = sites.get(position);
        SiteViewHolder siteViewHolder = (SiteViewHolder) holder;
        siteViewHolder.siteNameText.setText(site.getSiteName());
        // Setting the box here fires the row listener when the state changes, but the state then
        // matches list membership, so the listener's contains checks keep it from altering the
        // list.
        if (workingSiteIds.contains(site.getSiteId())) {
            siteViewHolder.workingSiteCheckBox.setChecked(true);
        } else {
            siteViewHolder.workingSiteCheckBox.setChecked(false);
        }

    }

    @Override
    public int getItemCount() {
        return sites.size();
    }

    /**
     * View holder for a single working site row.
     */
    public class SiteViewHolder extends RecyclerView.ViewHolder {

        TextView     siteNameText;
        CheckBox     workingSiteCheckBox;

        public SiteViewHolder(View itemView) {
            super(itemView);
            siteNameText = itemView.findViewById(R.id.site_name_text);
            workingSiteCheckBox = itemView.findViewById(R.id.working_site_check_box);
            workingSiteCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // getAdapterPosition gives the row's current place in sites, so the id read
                    // matches the row this holder is bound to.
                    Site site = sites.get(getAdapterPosition());
                    if (isChecked && !workingSiteIds.contains(site.getSiteId())) {
                        // At exactly the cap the box is unchecked again; that setChecked(false)
                        // re-enters this listener, which finds the id absent and only refreshes
                        // the menu item.
                        if (workingSiteIds.size() == MAX_WORKING_SITES) {
                            selectionListener.workingSitesLimitReached();
                            buttonView.setChecked(false);
                            return;
                        } else {
                            workingSiteIds.add(site.getSiteId());
                            if (null != updateUnCheckMenuListener) {
                                updateUnCheckMenuListener.updateUnCheckMenu(workingSiteIds);
                            }
                        }
                    } else if (!isChecked && workingSiteIds.contains(site.getSiteId())) {
                        // Boxing selects List.remove(Object), so the id value is removed rather
                        // than the element at that index; for example, id 5 removes the entry 5,
                        // not the sixth element.
                        workingSiteIds.remove(new Integer(site.getSiteId()));
                        if (null != workingSiteIds && (!workingSiteIds.isEmpty())) {
                            // Ids 3 and 7 are stored as "3,7", and an emptied list is stored as
                            // the empty string.
                            String allIds = TextUtils.join(",", workingSiteIds);
                            AppPreferences.getInstance().setStringSharedPreference("last_working_sites", allIds);
                        } else {
                            AppPreferences.getInstance().setStringSharedPreference("last_working_sites", "");
                            if (null != updateUnCheckMenuListener) {
                                updateUnCheckMenuListener.updateUnCheckMenu(workingSiteIds);
                            }
                        }
                    }
                    // The menu item is enabled only while at least one id is selected.
                    if (unCheckMenu != null) {
                        unCheckMenu.setEnabled(!workingSiteIds.isEmpty());
                    }
                }
            });
        }
    }

    /**
     * Appends the given sites to the list and refreshes the view.
     * @param sitesList list of sites to add.
     */
    public void addSites(List<Site> sitesList) {
        // notifyDataSetChanged rebinds every row, so each box is set again from workingSiteIds.
        this.sites.addAll(sitesList);
        notifyDataSetChanged();
    }


    public void setUpdateUnCheckMenuListener(UpdateUnCheckMenuListener updateUnCheckMenuListener) {
        this.updateUnCheckMenuListener = updateUnCheckMenuListener;
    }
}
