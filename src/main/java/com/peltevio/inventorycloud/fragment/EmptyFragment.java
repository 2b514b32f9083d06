/*
 * Placeholder fragment whose clearScreen does nothing and whose getFragmentData returns null.
 */
package com.peltevio.inventorycloud.fragment;

public class EmptyFragment extends BaseFragment {

    @Override
    public void clearScreen() {

    }

    @Override
    public Object getFragmentData(Object obj) {
        return null;
    }
}
