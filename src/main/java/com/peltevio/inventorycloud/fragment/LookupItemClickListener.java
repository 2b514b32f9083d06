/*
 * Callback that receives the adapter position of a tapped lookup row.
 */
package com.peltevio.inventorycloud.fragment;

public interface LookupItemClickListener {
    public void onClick(final int position);
}
