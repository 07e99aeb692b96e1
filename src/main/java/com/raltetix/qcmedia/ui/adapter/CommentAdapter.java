/*
 * Shows a comment list in which each row binds the author's avatar, name, time, optional IP
 * location, text and like count, plus a nested reply list driven by its own CommentReplyAdapter.
 * Three ids fixed at construction (article, column and haoId) go into every reply request and into
 * each nested reply adapter. Tapping the like area first checks LoginHelper.isLoggedIn, then calls
 * a service method and updates the CommentItem in place before rebinding the row. Tapping the row
 * opens an InputDialog whose text is sent through ArticleService.submitArticleAction. The report
 * button opens a bottom PopupDialog.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import api.service.ArticleService;
import callback.Callback;
import com.raltetix.core.dialog.PopupDialog;
import com.raltetix.qcmedia.sdk.bean.CommentItem;
import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.dialogs.InputDialog;
import com.raltetix.qcmedia.ui.utils.ToastUtils;
import com.raltetix.core.widget.RoundImageView;
import com.bumptech.glide.Glide;
import app.resources.QcMediaSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表适配器，每条评论下嵌套显示其回复列表
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Starts empty and is only changed through updateComments, so the adapter shows nothing until
     * the first call.
     */
    private List<CommentItem> comments = new ArrayList<>();
    private int columnId;
    private int haoId;
    private int articleId;

    public CommentAdapter(Context context,int articleId, int columnId,int haoId) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.articleId = articleId;
        this.columnId = columnId;
        this.haoId = haoId;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        // The position passed here is captured by the like handler made in bindComment and used
        // later to refresh this row when the like request succeeds.
        holder.bindComment(comments.get(position), holder.getAdapterPosition());
    }

    @NonNull
    @Override
    public CommentAdapter.CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_comment_item, parent, false);
        return new CommentViewHolder(view);
    }

    /**
     * With isMore true the page is appended and only the new range is announced; for example 20
     * existing comments plus 10 new gives notifyItemRangeInserted(20, 10). With isMore false the
     * list is replaced and every row is refreshed. Passing null for items makes ArrayList.addAll
     * throw a NullPointerException.
     */
    public void updateComments(List<CommentItem> items, boolean isMore) {
        if (isMore) {
            int insertPosition = comments.size();
            comments.addAll(items);
            notifyItemRangeInserted(insertPosition, items.size());
        } else {
            comments.clear();
            comments.addAll(items);
            notifyDataSetChanged();
        }
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView avatarView;
        private TextView nicknameView, timeView, ipView, contentView, likeCountView;
        private ImageView likeIconView;
        private LinearLayout actionLayout;
        private RecyclerView repliesView;
        private CommentReplyAdapter replyAdapter;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_comment_avatar);
            nicknameView = itemView.findViewById(R.id.tv_comment_name);
            timeView = itemView.findViewById(R.id.tv_comment_time);
            ipView = itemView.findViewById(R.id.tv_comment_ip);
            contentView = itemView.findViewById(R.id.tv_comment_content);
            actionLayout = itemView.findViewById(R.id.ll_btn_praise);
            likeCountView = itemView.findViewById(R.id.tv_praise_count);
            likeIconView = itemView.findViewById(R.id.iv_praise_icon);
            repliesView = itemView.findViewById(R.id.rv_comment_reply);
            // The layout manager is set once per holder, while the nested adapter is replaced on
            // every bind.
            repliesView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            itemView.findViewById(R.id.btn_report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new PopupDialog.Builder()
                            .create(context)
                            .setPosition(PopupDialog.DialogPosition.BOTTOM)
                            .setItems(new String[]{"举 报"})
                            .setListener(new PopupDialog.DialogListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // The popup has a single entry, so index 0 is the only choice
                                    // that leads to the toast.
                                    if (position == 0) {
                                        //举报
                                        ToastUtils.show(context, "举报成功");
                                    }
                                }

                                @Override
                                public void onConfirm(@Nullable String content) {

                                }

                                @Override
                                public void onCancel() {

                                }
                            }).build().show();
                }
            });

        }

        public void bindComment(CommentItem item, int position) {
            Glide.with(itemView).load(item.getHeadImage()).centerCrop().into(avatarView);
            nicknameView.setText(item.getNickName());
            timeView.setText(item.getCommentTime());
            contentView.setText(item.getContent());
            likeCountView.setText(String.valueOf(item.getLikeCount()));
            // The icon is set in both branches so that a recycled holder never keeps the previous
            // comment's like state.
            if(item.isLiked()) {
                likeIconView.setImageResource(com.raltetix.qcmedia.ui.R.drawable.btn_like_active);
            } else {
                likeIconView.setImageResource(R.drawable.btn_like_default);
            }
            // A null or empty IP location hides the view entirely rather than showing a blank
            // line.
            if (TextUtils.isEmpty(item.getIpHome())) {
                ipView.setVisibility(View.GONE);
            } else {
                ipView.setVisibility(View.VISIBLE);
                ipView.setText(item.getIpHome());
            }
            // A new CommentReplyAdapter is built on every bind from this comment's replies. A null
            // or empty reply list hides the nested RecyclerView.
            if (item.getReplies() != null && item.getReplies().size() > 0) {
                repliesView.setVisibility(View.VISIBLE);
                replyAdapter = new CommentReplyAdapter(context, item.getReplies(), articleId,columnId,haoId);
                repliesView.setAdapter(replyAdapter);
            } else {
                repliesView.setVisibility(View.GONE);
            }
            // The listeners are reassigned on every bind so that they capture the CommentItem and
            // position now shown by this recycled holder.
            actionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the user is not logged in the click does nothing here.
                    if(!LoginHelper.isLoggedIn(actionLayout.getContext())) {
                        return;
                    }
                    toggleLike(item, position);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputDialog.builder(itemView.getContext())
                            .setHint("回复 "+item.getNickName()+"：")
                            .setOnInputListener(new InputDialog.OnInputListener() {
                                @Override
                                public void onInput(String value) {
                                    // Empty input shows the comment_empty string and sends no
                                    // request.
                                    if(TextUtils.isEmpty(value)) {
                                        ToastUtils.show(context, context.getString(R.string.comment_empty));
                                        return;
                                    }
                                    QcMediaSdk.getService(ArticleService.class)
                                            .submitArticleAction(articleId, item.getId(), value, columnId,haoId, new Callback() {
                                        @Override
                                        public void onSuccess(Object result) {
                                            ToastUtils.show(context, "回复成功");
                                            // Rebinds the row from the CommentItem as it now
                                            // stands, using the holder's current adapter position.
                                            CommentAdapter.this.notifyItemChanged(getAdapterPosition());
                                        }

                                        @Override
                                        public void onFailure(int err, String msg) {
                                            // Only error code 400 shows the server message; other
                                            // failures are silent.
                                            if(err == 400) {
                                                ToastUtils.show(itemView.getContext(), msg);
                                            }
                                        }
                                    });
                                }
                            }).build().show();
                }
            });
        }

        /**
         * On success the comment is marked liked and its count goes up by one (5 becomes 6), and
         * then the row is rebound so the icon and count update.
         */
        private void like(CommentItem item,int position) {
            QcMediaSdk.getService(ArticleService.class).fetchArticle(item.getId(), new Callback() {
                @Override
                public void onSuccess(Object result) {
                    item.setLiked(true);
                    item.setLikeCount(item.getLikeCount()+1);
                    notifyItemChanged(position);
                }

                @Override
                public void onFailure(int err, String msg) {
                    if(err == 400) {
                        ToastUtils.show(itemView.getContext(), msg);
                    }
                }
            });
        }

        /**
         * The mirror of like: on success the flag is cleared and the count goes down by one (6
         * becomes 5) before the row is rebound.
         */
        private void unlike(CommentItem item,int position) {
            QcMediaSdk.getService(ArticleService.class).fetchArticleExtra(item.getId(), new Callback() {
                @Override
                public void onSuccess(Object result) {
                    item.setLiked(false);
                    item.setLikeCount(item.getLikeCount()-1);
                    notifyItemChanged(position);
                }

                @Override
                public void onFailure(int err, String msg) {
                    if(err == 400) {
                        ToastUtils.show(itemView.getContext(), msg);
                    }
                }
            });
        }

        /**
         * The request is chosen from the item's current liked flag, so each tap reverses whatever
         * state was last bound.
         */
        private void toggleLike(CommentItem item,int position) {
            if(item.isLiked()) {
                unlike(item,position);
            } else {
                like(item,position);
            }
        }
    }

}
