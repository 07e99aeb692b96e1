package com.dm.mdstream.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.mdstream.R;
import com.dm.mdstream.internal.MediumReporter;
import com.dm.mdstream.internal.StCallback;
import com.dm.mdstream.internal.models.Article;
import com.dm.mdstream.internal.models.HitStream;
import com.dm.mdstream.utils.StreamPageUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The stream of one recommendation key ("recKey") from the feed service: the pinned contents and
 * the first page on opening, the next page when the list is scrolled to its end. Tapping a
 * content opens its details page.
 */
public class StreamListFragment extends StreamFragment {

    /** Opening the stream: the service starts again at offset 0 and logs the click. */
    public static final int ACTION_OPEN = 0;
    /** Paging on from the last offset. */
    public static final int ACTION_MORE = 1;

    public static final int PAGE_SIZE = 20;

    protected String recKey;

    private final List<Article> articles = new ArrayList<>();
    private final Gson gson = new Gson();
    private StreamAdapter adapter;
    private int offset;
    private boolean loading;
    private boolean noMore;

    public static StreamListFragment newInstance(String recKey) {
        StreamListFragment fragment = new StreamListFragment();
        Bundle args = new Bundle();
        args.putString("recKey", recKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        recKey = getArguments() == null ? null : getArguments().getString("recKey");

        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new StreamAdapter();
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                notifyScrollOffset(recyclerView.computeVerticalScrollOffset());
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    load(ACTION_MORE);
                }
            }
        });
        load(ACTION_OPEN);
        return list;
    }

    /** The contents of a page that this list shows; all of them here. */
    protected List<Article> select(List<Article> page) {
        return page;
    }

    protected void load(final int action) {
        if (loading || (action == ACTION_MORE && noMore)) {
            return;
        }
        loading = true;
        MediumReporter.getInstance()
                .getServiceProvider()
                .streamingListData(recKey, action, PAGE_SIZE, offset, new StCallback<String>() {
                    @Override
                    public void onFailure(IOException e) {
                        loading = false;
                    }

                    @Override
                    public void onResponse(String rspData, int rspSize) {
                        loading = false;
                        HitStream stream = gson.fromJson(rspData, HitStream.class);
                        List<Article> page = new ArrayList<>();
                        if (action == ACTION_OPEN) {
                            articles.clear();
                            offset = 0;
                            page.addAll(stream.topData);
                        }
                        page.addAll(stream.data);
                        offset += rspSize;
                        noMore = stream.data.isEmpty();
                        List<Article> shown = select(page);
                        articles.addAll(shown);
                        adapter.notifyDataSetChanged();
                        // A page with nothing to show gives no scroll to page on with, so the
                        // next page is asked for at once.
                        if (shown.isEmpty() && !noMore && isAdded()) {
                            load(ACTION_MORE);
                        }
                    }
                });
    }

    private class StreamAdapter extends RecyclerView.Adapter<StreamViewHolder> {

        @NonNull
        @Override
        public StreamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stream_item_vh, parent, false);
            return new StreamViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull StreamViewHolder holder, int position) {
            final Article article = articles.get(position);
            holder.title.setText(article.title);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StreamPageUtils.openStreamDetailsPage(requireActivity(), article.compositeId, "");
                }
            });
        }

        @Override
        public int getItemCount() {
            return articles.size();
        }
    }

    static class StreamViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        StreamViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.stream_title);
        }
    }
}
