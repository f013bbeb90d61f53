/*
 * Abstract subtype of RecyclerListAdapter with no members of its own; subclasses supply the item
 * and holder types.
 */
package app.base;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.RecyclerListAdapter;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerListAdapter<T, VH> {

}
