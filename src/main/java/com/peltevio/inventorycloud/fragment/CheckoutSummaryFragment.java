/*
 * Shows a summary list of items before they are committed, and lets the user commit them,
 * optionally after capturing a signature. A private subscriber object is registered on the shared
 * bus in onCreate and unregistered in onDestroy; because the instance is retained, that pairing
 * spans configuration changes. A commit click either launches the signature screen, whose result
 * then posts the commit event, or posts the commit event directly. When a successful
 * TransactionCommitCompleteEvent arrives, the model's items and signed flag are reset, and the
 * screen is either refreshed (tablet) or closed (phone).
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.SummaryAdapter;
import com.peltevio.inventorycloud.app.SignatureActivity;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.InventoryUpdateEvent;
import com.peltevio.inventorycloud.eventbus.TransactionCommitCompleteEvent;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.Utils;

/**
 * Shows the summary of the all the items before they are committed
 *
 */
public class CheckoutSummaryFragment extends BaseFragment {
    /**
     * Read from the "summaryType" argument; stays 0 when no arguments are set, and selects both
     * the adapter's mode and whether the commit controls are shown.
     */
    private int summaryType;
    private RecyclerView inventoryList;
    private View commitLayout;
    private CheckBox signatureCheckBox, printCheckBox;
    private Button commitButton;
    private SummaryAdapter adapter;
    private EventBus eventBus = new EventBus();
    private View rootView;
    /**
     * Holds the last id returned by the signature screen; stays 0 until a result carrying data
     * comes back.
     */
    private int signatureId;

    /**
     * @see BaseFragment
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance means onCreate and onDestroy run once across rotations, so the
        // bus subscriber is registered exactly once for the fragment's life.
        setRetainInstance(true);
        BusProvider.getBusInstance().register(eventBus);
        if (getArguments() != null) {
            summaryType = getArguments().getInt("summaryType");
        }
    }

    /**
     * @see BaseFragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_checkout_summary, null);
        // On phones the title is hidden, and only tablets keep it visible.
        if (!Utils.isTabletDevice(getContext())) {
            rootView.findViewById(R.id.summary_title).setVisibility(View.GONE);
        }
        inventoryList = (RecyclerView) rootView
                .findViewById(R.id.inventory_summary);
        inventoryList.setLayoutManager(new LinearLayoutManager(getContext()));
        commitLayout = rootView
                .findViewById(R.id.commit_layout);
        // Only summary types 2 and 3 show the commit controls; for any other value the layout
        // keeps whatever visibility the XML gives it.
        if (summaryType == 2
                || summaryType == 3) {
            commitLayout.setVisibility(View.VISIBLE);
        }
        signatureCheckBox = (CheckBox) rootView
                .findViewById(R.id.signature_button);
        printCheckBox = (CheckBox) rootView.findViewById(R.id.print_button);
        commitButton = (Button) rootView.findViewById(R.id.save_button);
        // Labels come from string keys resolved by BaseFragment.getString.
        signatureCheckBox.setText(this.getString("SIGNATURE_BUTTON"));
        commitButton.setText(this.getString("SAVE_BUTTON"));
        printCheckBox.setText(this.getString("PRINT_BUTTON"));
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitTransactions();
            }
        });
        adapter = new SummaryAdapter(summaryType);
        inventoryList.setAdapter(adapter);
        return rootView;
    }

    /**
     * This function is responsible to commit the distributed items
     */
    private void commitTransactions() {
        // A signature is requested only when the box is ticked and the model is not already
        // signed; otherwise the commit is posted at once with the value 3456.
        if (signatureCheckBox.isChecked() && !Model.getInstance().isSigned()) {
            captureSignature();
        } else {
            Utils.postTransactionCommitEvent(3456);
        }
    }

    /**
     * Redirects to the signature page.
     */
    private void captureSignature() {
        if (null != Utils.alertDialogFragment) {
            Utils.alertDialogFragment.onDestroyView();
        }
        Intent intent = new Intent(getActivity(), SignatureActivity.class);
        intent.putExtra("framentId", 3);
        // Request code 102 is matched in onActivityResult to continue the commit after signing.
        startActivityForResult(intent, 102);
    }

    /**
     * @see BaseFragment
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
        case 102:
            switch (resultCode) {
            case Activity.RESULT_OK:
                if (data != null) {
                    // The extra defaults to 3456 when "Signature" is absent; if data itself is
                    // null, the earlier signatureId is reused.
                    signatureId = data.getIntExtra("Signature", 3456);
                }
                Utils.postTransactionCommitEvent(signatureId);
                break;
            case Activity.RESULT_CANCELED:
                // Returns early, so a cancelled signature neither commits nor reaches the
                // superclass.
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * After successful transaction, this function removes the distributed items
     */
    private void onTransactionCommitted() {
        // Resetting the signed flag makes the next commit with the signature box ticked ask for a
        // new signature.
        Model.getInstance().getItemInventories().clear();
        Model.getInstance().setSigned(false);
        if (Utils.isTabletDevice(getContext())) {
            Fragment fragment = getFragmentManager()
                    .findFragmentById(R.id.content_left);
            if (!(fragment instanceof CheckoutFragment)) {
                if (fragment instanceof CheckInFragment) {
                }

            }
            // On tablets the summary stays on screen, so the adapter is told the data changed,
            // whatever fragment is on the left.
            adapter.notifyDataSetChanged();

        } else {
            getActivity().finish();
        }
    }

    /**
     * @see BaseFragment
     */
    @Override
    public void onDestroy() {
        BusProvider.getBusInstance().unregister(eventBus);
        super.onDestroy();
    }

    /**
     * @see com.peltevio.inventorycloud.fragment.BaseFragment#clearScreen()
     */
    @Override
    public void clearScreen() {
    }

    /**
     * @see com.peltevio.inventorycloud.fragment.BaseFragment#getFragmentData(java.lang.Object)
     */
    @Override
    public Object getFragmentData(Object key) {
        return null;
    }

    /**
     * Event Bus listener, it reloads the list on inventory update
     */
    private class EventBus {
        @Subscribe
        public void onInventoryUpdated(InventoryUpdateEvent inventoryUpdated) {
            // A fresh adapter is built on each inventory update, rather than notifying the old
            // one.
            adapter = new SummaryAdapter(summaryType);
            inventoryList.setAdapter(adapter);
        }

        @Subscribe
        public void onTransactionsCommitted(TransactionCommitCompleteEvent commitEvent) {
            // Failed commits are ignored, so the model keeps its items.
            if (commitEvent.commitSuccess) {
                if (printCheckBox.isChecked()) {
                }
                onTransactionCommitted();
            }
        }
    }
}
