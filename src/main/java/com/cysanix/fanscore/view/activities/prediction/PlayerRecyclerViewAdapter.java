package com.cysanix.fanscore.view.activities.prediction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysanix.fanscore.internal.view.adapter.RecyclerViewAdapterBase;
import com.cysanix.fanscore.internal.view.widget.ViewWrapper;
import com.cysanix.fanscore.service.response.activity.model.QuestionOption;
import com.cysanix.fanscore.synergy.R;

import java.util.List;

/**
 * Lists player options. With a listener, a tapped row becomes the selected one and is reported;
 * without one, rows only show. After setPollResults each row also shows its share of the votes.
 */
public class PlayerRecyclerViewAdapter extends RecyclerViewAdapterBase<QuestionOption, PlayerView> {

    public interface OnPlayerSelectedListener {
        void onPlayerSelected(QuestionOption option);
    }

    private final Context context;

    private final OnPlayerSelectedListener listener;

    private QuestionOption selected;

    /**
     * Total of the poll's counts, or -1 while no poll is shown.
     */
    private int pollTotal = -1;

    public PlayerRecyclerViewAdapter(Context context, OnPlayerSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPollResults(List<QuestionOption> options) {
        int total = 0;
        for (QuestionOption option : options) {
            total += option.getCount();
        }
        pollTotal = total;
        clear();
        addItems(options);
    }

    public QuestionOption getSelected() {
        return selected;
    }

    @Override
    protected PlayerView onCreateItemView(ViewGroup parent, int viewType) {
        return (PlayerView) LayoutInflater.from(context).inflate(R.layout.layout_player_item, parent, false);
    }

    @Override
    public void onBindViewHolder(ViewWrapper<PlayerView> holder, int position) {
        final QuestionOption option = items.get(position);
        PlayerView view = holder.getView();

        String percentageText = null;
        if (pollTotal >= 0) {
            // For example, 3 of 8 votes shows 38%. With no votes at all every row shows 0%.
            int percent = pollTotal == 0 ? 0 : Math.round(option.getCount() * 100f / pollTotal);
            percentageText = context.getString(R.string.activity_motm_percent, percent);
        }
        view.bind(option, option == selected, percentageText);

        if (listener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = option;
                    notifyDataSetChanged();
                    listener.onPlayerSelected(option);
                }
            });
        }
    }
}
