/*
 * Lists contact messages the user sent, each with the reply beneath it when there is one. Holders
 * are built from row_contact_us_reply and look up three views once. Binding sets both texts on
 * every row, then shows or hides the reply block from getIsReplied.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.coin.model.ContactUsListResponse;

import com.oblanex.tikfollow.R;

import java.util.List;

public class ContactReplyAdapter extends RecyclerView.Adapter<ContactReplyAdapter.ContactReplyViewHolder> {

	public Context context;
	public List<ContactUsListResponse.ContactMessage> items;

	public ContactReplyAdapter(Context context, List<ContactUsListResponse.ContactMessage> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public void onBindViewHolder(@NonNull ContactReplyViewHolder holder, int position) {
		holder.youMessage.setText(items.get(position).getMessage());
		// The reply text is set even for an unreplied message; the hidden layout keeps it out of
		// sight.
		holder.replyMessage.setText(items.get(position).getMessageReplied());
		// Any value other than 0 counts as replied. Visibility is set in both branches because
		// holders are recycled: a row once shown as replied would otherwise keep its reply block
		// when rebound to an unreplied message.
		if(items.get(position).getIsReplied() == 0) {
			holder.replyLayout.setVisibility(View.GONE);
		} else {
			holder.replyLayout.setVisibility(View.VISIBLE);
		}
	}

	@NonNull
	@Override
	public ContactReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(this.context).inflate(R.layout.row_contact_us_reply, parent, false);
		return new ContactReplyViewHolder(view);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public class ContactReplyViewHolder extends RecyclerView.ViewHolder {
		public TextView youMessage;
		public TextView replyMessage;
		public LinearLayout replyLayout;

		public ContactReplyViewHolder(View view) {
			super(view);
			this.youMessage = view.findViewById(R.id.txt_you_msg);
			this.replyMessage = view.findViewById(R.id.txt_replymsg);
			this.replyLayout = view.findViewById(R.id.ll_reply);
		}
	}
}
