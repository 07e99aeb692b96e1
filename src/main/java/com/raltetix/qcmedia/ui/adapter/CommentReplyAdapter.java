/*
 * Lists the replies under one comment, showing at most three rows until expanded: the first two
 * replies, then the last reply in the third slot, with an expand control on the second row. Each
 * row shows a floor number and nickname, the time, the ipHome text if present, the like count and
 * the reply content. Each row also offers a like toggle, a report menu and reply dialogs. Likes
 * and replies go through services from QcMediaSdk, with the articleId, columnId and haoId given at
 * construction. A successful like change updates the item in place and rebinds only its row, and
 * any failure with code 400 shows the returned message.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import api.service.ArticleService;
import app.resources.QcMediaSdk;
import callback.Callback;
import com.raltetix.core.dialog.PopupDialog;
import com.raltetix.qcmedia.sdk.bean.CommentReplyItem;
import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.dialogs.InputDialog;
import com.raltetix.qcmedia.ui.utils.ToastUtils;
import com.raltetix.core.widget.CollapsibleTextView;

import java.util.List;

public class CommentReplyAdapter extends RecyclerView.Adapter<CommentReplyAdapter.CommentReplyViewHolder> {
    private LayoutInflater inflater;
    private List<CommentReplyItem> comments;

    /**
     * Shared by the adapter and every holder, where false means the list is collapsed to three
     * rows. expandComments sets it true, getItemCount sets it true once the list has three or
     * fewer items, and nothing sets it back to false.
     */
    private boolean expanded=false;

    private int articleId;
    private int columnId;
    private int haoId;

    private Context context;

    public CommentReplyAdapter(Context context, List<CommentReplyItem> comments, int articleId, int columnId, int haoId) {
        this.context=context;
        this.inflater=LayoutInflater.from(context);
        this.comments=comments;
        this.articleId=articleId;
        this.columnId=columnId;
        this.haoId=haoId;
    }

    // Shows at most three replies until the list is expanded; short lists count as expanded
    @Override
    public int getItemCount() {
        // For example, 7 replies while collapsed returns 3. Exactly 3 replies also returns 3, but
        // takes the lower path and marks the list expanded. A null list returns 0.
        if(!expanded&&comments!=null&&comments.size()>3){
            return 3;
        }
        expanded=true;
        return comments!=null?comments.size():0;

    }

    // While not expanded, the third slot shows the last reply
    @Override
    public void onBindViewHolder(@NonNull CommentReplyViewHolder holder, int position) {
        // Checks the holder's adapter position; with 7 replies collapsed, the third slot binds
        // comments.get(6) but is still given position 2.
        if(!expanded&&holder.getAdapterPosition()==2){
            holder.bind(comments.get(comments.size()-1),holder.getAdapterPosition());
        }else {
            holder.bind(comments.get(position),holder.getAdapterPosition());
        }
    }

    @NonNull
    @Override
    public CommentReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentReplyViewHolder(inflater.inflate(R.layout.qc_item_comment_reply, parent, false));
    }

    public class CommentReplyViewHolder extends RecyclerView.ViewHolder {
        private TextView ipView;
        private TextView timeView;
        private CollapsibleTextView contentView;
        private TextView titleView;
        private View dividerView;
        private TextView likeCountView;
        private TextView expandView;
        private LinearLayout likeLayout;
        private ImageView likeIcon;
        /**
         * Both fields hold 0 and 1 only until the first bind sets them from the real position.
         */
        private int position=0;
        private int nextPosition=position+1;

        /**
         * True when this row is the last one displayed; it hides the divider and lets getFloor
         * give the real floor number.
         */
        private boolean lastItem=false;

        public CommentReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView=itemView.findViewById(R.id.tv_floor_name);
            timeView=itemView.findViewById(R.id.tv_comment_time);
            ipView=itemView.findViewById(R.id.tv_ip_home);
            likeLayout=itemView.findViewById(R.id.ll_like);
            likeCountView=itemView.findViewById(R.id.tv_like_count);
            likeIcon=itemView.findViewById(R.id.iv_like);
            contentView=itemView.findViewById(R.id.tv_content);
            expandView=itemView.findViewById(R.id.tv_expand);
            dividerView=itemView.findViewById(R.id.view_line);
            // The bottom menu has a single entry, so index 0 is the only case handled; the confirm
            // and cancel callbacks do nothing.
            itemView.findViewById(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new PopupDialog.Builder()
                            .create(context)
                            .setPosition(PopupDialog.DialogPosition.BOTTOM)
                            .setItems(new String[]{"举 报"})
                            .setListener(new PopupDialog.DialogListener() {
                                @Override
                                public void onItemClick(int index) {
                                    if(index==0){
                                        ToastUtils.show(context,"举报成功");
                                    }
                                }

                                @Override
                                public void onConfirm(@Nullable String text) {

                                }

                                @Override
                                public void onCancel() {

                                }
                            }).build().show();
                }
            });
        }
        public void bind(CommentReplyItem item, int position) {
            this.position=position;
            nextPosition=position+1;
            // Calls the adapter's getItemCount, so it reflects the collapsed count; with 7 replies
            // collapsed, the row at position 2 has nextPosition 3 and counts as last.
            lastItem=getItemCount()==nextPosition;
            // The title is the floor number, then the floor_suffix string, then the nickname.
            // getFloor reads lastItem, so lastItem must be set before this line.
            titleView.setText(getFloor(position)+itemView.getContext().getResources().getString(R.string.floor_suffix)+item.getNickName());
            timeView.setText(item.getCommentTime());
            likeCountView.setText(String.valueOf(item.getLikeCount()));
            if(item.isLiked())
                likeIcon.setImageResource(R.drawable.qc_ic_liked);
            else
                likeIcon.setImageResource(R.drawable.qc_ic_like);
            // The expand control is visible only on the second row while collapsed. expandComments
            // rebinds every row, which hides it.
            if(!expanded&&position==1){
                expandView.setVisibility(View.VISIBLE);
            }else {
                expandView.setVisibility(View.GONE);
            }
            if(TextUtils.isEmpty(item.getIpHome())){
                ipView.setVisibility(View.GONE);
            }else {
                ipView.setVisibility(View.VISIBLE);
                ipView.setText(item.getIpHome());
            }
            // Content collapses to three lines. When the reply targets another user, a reply
            // prefix with that user's nickname goes before the text.
            contentView.setCollapsedLines(3);
            if(TextUtils.isEmpty(item.getReplyToNickName())){
                contentView.setFullString(item.getContent());
            }else {
                contentView.setFullString("回复 "+item.getReplyToNickName()+"："+item.getContent());
            }
            dividerView.setVisibility(lastItem?View.GONE:View.VISIBLE);
            // Listeners are recreated on each bind so they capture the item now shown. A like tap
            // does nothing while LoginHelper.isLoggedIn returns false.
            likeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!LoginHelper.isLoggedIn(likeLayout.getContext()))
                        return;
                    toggleLike(item);
                }
            });
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showReplyDialog(context,item);
                }
            });
            expandView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    expandComments();
                }
            });
            // Tapping the row opens the same kind of reply dialog as a content tap, but submits
            // here directly and rebinds every row on success.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InputDialog.builder(itemView.getContext())
                            .setHint("回复 "+item.getNickName()+"：")
                            .setOnInputListener(new InputDialog.OnInputListener() {
                                @Override
                                public void onInput(String message) {
                                    // Empty input only shows the reply_content_empty string;
                                    // nothing is sent.
                                    if(TextUtils.isEmpty(message)){
                                        ToastUtils.show(context,context.getString(R.string.reply_content_empty));
                                        return;
                                    }
                                    QcMediaSdk.getService(ArticleService.class).submitArticleAction(articleId, item.getId(), message, columnId, haoId, new Callback() {
                                        @Override
                                        public void onSuccess(Object object) {
                                            ToastUtils.show(context,"回复成功");
                                            notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onFailure(int code, String message) {
                                            // Only code 400 is shown to the user; other failure
                                            // codes produce no message.
                                            if(code==400){
                                                ToastUtils.show(context,message);
                                            }
                                        }
                                    });
                                }
                            }).build().show();
                }
            });
        }
        /**
         * Returns without any dialog when LoginHelper.isLoggedIn is false. Otherwise a non-empty
         * message goes to submitReply, with this reply's id as the parent.
         */
        private void showReplyDialog(Context context,CommentReplyItem item) {
            if(!LoginHelper.isLoggedIn(context))
                return;
            InputDialog.builder(context)
                    .setHint("回复 "+item.getNickName()+"：")
                    .setOnInputListener(new InputDialog.OnInputListener() {
                        @Override
                        public void onInput(String message) {
                            if(TextUtils.isEmpty(message)){
                                ToastUtils.show(context,context.getString(R.string.reply_content_empty));
                                return;
                            }
                            submitReply(item.getId(),message);
                        }
                    }).build().show();
        }

        /**
         * After this, getItemCount returns the full size and onBindViewHolder maps each position
         * straight to its comment, so all rows must be rebound.
         */
        private void expandComments(){
            expanded=true;
            notifyDataSetChanged();
        }

        /**
         * Chooses by the item's current liked flag. position is the value stored at bind time and
         * is used afterwards to rebind only this row.
         */
        private void toggleLike(CommentReplyItem comment) {
            if(comment.isLiked()){
                unlike(comment,position);
            }else {
                like(comment,position);
            }
        }
        // The last reply shown in a shortened list keeps its real floor number
        private int getFloor(int position) {
            if(expanded)
                return position+1;
            if(lastItem)
                return comments.size();
            return position+1;
        }
        /**
         * On success the item is marked not liked and its count is lowered by one locally, then
         * only the stored row is rebound. The response object is ignored.
         */
        private void unlike(CommentReplyItem comment,int position){
            QcMediaSdk.getService(ArticleService.class).fetchArticleExtra(comment.getId(),new Callback(){
                @Override
                public void onSuccess(Object object) {
                    comment.setLiked(false);
                    comment.setLikeCount(comment.getLikeCount()-1);
                    notifyItemChanged(position);
                }

                @Override
                public void onFailure(int code, String message) {
                    if(code==400){
                        ToastUtils.show(itemView.getContext(),message);
                    }
                }
            });
        }
        /**
         * Mirrors unlike: on success the item is marked liked, its count rises by one, and only
         * the stored row is rebound.
         */
        private void like(CommentReplyItem comment, int position) {
            QcMediaSdk.getService(ArticleService.class).fetchArticle(comment.getId(),new Callback(){
                @Override
                public void onSuccess(Object object) {
                    comment.setLiked(true);
                    comment.setLikeCount(comment.getLikeCount()+1);
                    notifyItemChanged(position);
                }

                @Override
                public void onFailure(int code, String message) {
                    if(code==400){
                        ToastUtils.show(itemView.getContext(),message);
                    }
                }
            });
        }

        /**
         * Posts content under parentId. Success shows a toast but, unlike the row-tap path, does
         * not rebind the list.
         */
        private void submitReply(int parentId,String content){
            QcMediaSdk.getService(ArticleService.class).submitArticleAction(articleId, parentId, content, columnId, haoId, new Callback() {
                @Override
                public void onSuccess(Object object) {
                    ToastUtils.show(context,"回复成功");
                }

                @Override
                public void onFailure(int code, String message) {
                    if(code==400){
                        ToastUtils.show(itemView.getContext(),message);
                    }
                }
            });
        }
    }
}
