package com.raltetix.modulehome.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.adapter.NewsListAdapter2;

import kotlinx.coroutines.Job;

/**
 * A news-list row that knows its list: NewsListAdapter2 hands itself over before each bind (so
 * the row can change or refresh the list) and calls {@link #recycle()} when the row is recycled,
 * which stops the row's running job (the auto-scrolling rows keep one).
 */
public class AdapterAwareHolder extends RecyclerView.ViewHolder {

    @Nullable
    private NewsListAdapter2 adapter;
    @Nullable
    private Job job;

    public AdapterAwareHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setAdapter(@Nullable NewsListAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Nullable
    public NewsListAdapter2 getAdapter() {
        return adapter;
    }

    @Nullable
    public NewsListAdapter2 newsAdapter() {
        return adapter;
    }

    public void setJob(@Nullable Job job) {
        this.job = job;
    }

    @Nullable
    public Job getJob() {
        return job;
    }

    public void recycle() {
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
            job = null;
        }
    }
}
