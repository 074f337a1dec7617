/*
 * Base for RecyclerView adapters whose subclasses take their item list through setData.
 */
package com.garvitro.keyrush.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseAdapter<D, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract void setData(List<D> mData);
}
