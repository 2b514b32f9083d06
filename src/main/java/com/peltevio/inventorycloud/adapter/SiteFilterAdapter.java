/*
 * Lists sites with a checkbox each for filtering by site. Checking a site marks it selected,
 * records its id in the shared Model, notifies the SiteSelectedListener and moves the site to the
 * top of the list; unchecking clears the mark and removes the id. The selection flag on each
 * SiteListModel is what bind uses to restore the checkbox on recycled rows.
 */
package com.peltevio.inventorycloud.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.model.Model;

import io.swagger.client.model.SiteListModel;

import java.util.List;

public class SiteFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SiteListModel> sites;
    private SiteSelectedListener siteSelectedListener;

    public SiteFilterAdapter(List<SiteListModel> sites, SiteSelectedListener siteSelectedListener) {
        this.sites = sites;
        this.siteSelectedListener = siteSelectedListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.working_site_row, parent, false);
        return new SiteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SiteListModel site = sites.get(position);
        SiteViewHolder siteViewHolder = (SiteViewHolder) holder;

        siteViewHolder.siteNameText.setText(site.getSiteName());
        // The listener is replaced before setChecked below, so the programmatic check fires this
        // row's listener and not the one left from a site bound earlier; the isSiteSelected guards
        // then make that call do nothing when the box and the flag already agree.
        siteViewHolder.siteCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(site != null && siteSelectedListener != null) {
                    if(isChecked) {
                        // Acts only on a real change of state, so a repeated checked callback
                        // neither adds the id twice nor moves the row again.
                        if(!site.isSiteSelected()) {
                            site.setSiteSelected(true);
                            Model.getInstance().addSelectedSiteId(site.getSiteId());
                            siteSelectedListener.onSiteSelectListener(site);
                            //Move checked sites to top of list
                            sites.remove(site);
                            sites.add(0, site);
                            notifyDataSetChanged();
                        }
                    } else if(site.isSiteSelected()) {
                        site.setSiteSelected(false);
                        siteSelectedListener.onSiteSelectListener(site);
                        Model.getInstance().removeUnselectedSiteId(site.getSiteId());
                    }
                }
            }
        });
        if (site.isSiteSelected()) { // retain check when scrolling back up
            siteViewHolder.siteCheckBox.setChecked(true);
        }
        else {
            siteViewHolder.siteCheckBox.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return sites.size();
    }

    public class SiteViewHolder extends RecyclerView.ViewHolder {

        TextView siteNameText;
        CheckBox siteCheckBox;

        public SiteViewHolder(View itemView) {
            super(itemView);
            siteNameText = itemView.findViewById(R.id.site_name_text);
            siteCheckBox = itemView.findViewById(R.id.working_site_check_box);
        }
    }

    /**
     * Appends to the held list and rebinds every row.
     */
    public void addSites(List<SiteListModel> siteList) {
        sites.addAll(siteList);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference without a notify call, so the view changes only after the next
     * refresh.
     */
    public void setSites(List<SiteListModel> siteList) {
        this.sites = siteList;
    }

    public interface SiteSelectedListener {
        void onSiteSelectListener(SiteListModel site);
    }
}
