package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.seltavel.codex.models.CardMessageViewModel;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Ready-made card messages for the expandable list of the ready-to-use dialog: one group per
 * message type, one child per message. Tapping a message posts a FastMessageEvent with its text,
 * which the message screen takes over and then closes the dialog.
 */
public class CardMessagesAdapter extends BaseExpandableListAdapter {
    private final List<CardMessageViewModel> groups;

    public CardMessagesAdapter(List<CardMessageViewModel> groups) {
        this.groups = groups != null ? groups : new ArrayList<>();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<String> messages = groups.get(groupPosition).getMessages();
        return messages != null ? messages.size() : 0;
    }

    @Override
    public CardMessageViewModel getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getMessages().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getGroup(groupPosition).getType());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        final String message = getChild(groupPosition, childPosition);
        ((TextView) view.findViewById(android.R.id.text1)).setText(message);
        view.setOnClickListener(v -> EventBus.getDefault().post(new FastMessageEvent(message)));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
