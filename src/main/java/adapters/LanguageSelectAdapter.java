/*
 * Lists every LanguageOption value and tracks one selected option. Tapping a row makes it the
 * selected one and redraws only the old and new rows. On bind, a row shows its selection through
 * its selected state and a visible icon. Nothing is selected until the first tap, and callers read
 * the choice from selected.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import language.LanguageOption;
import translate.voice.translator.camera.translation.free.all.language.app.R;

/** The first-run list of app languages; a tap selects one (shown by its row being selected). */
public final class LanguageSelectAdapter extends RecyclerView.Adapter<LanguageSelectAdapter.Holder> {

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_icon);
            name = view.findViewById(R.id.tv_name);
        }
    }

    /**
     * Arrays.asList gives a fixed-size list in the enum's declaration order, so adapter positions
     * match the indexes of values().
     */
    public final List<LanguageOption> items = Arrays.asList(LanguageOption.values());
    /**
     * Null until a row is tapped, and public, so it can also be set from outside before the list
     * binds.
     */
    public LanguageOption selected;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_first_select_language_list, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LanguageOption option = items.get(position);
        holder.name.setText(option.displayName);
        // The icon is made INVISIBLE rather than GONE, so it keeps its space and the row does not
        // shift when its selection changes.
        boolean isSelected = option == selected;
        holder.itemView.setSelected(isSelected);
        holder.icon.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(view -> {
            // Reads the position at click time rather than the one captured at bind, because rows
            // may have moved since. NO_POSITION means the row is not in the adapter's current
            // layout, and the tap is ignored.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            LanguageOption previous = selected;
            selected = items.get(adapterPosition);
            // Skipped on the first tap, when nothing was selected before. Tapping the row that is
            // already selected notifies the same position twice.
            if (previous != null) {
                notifyItemChanged(items.indexOf(previous));
            }
            notifyItemChanged(adapterPosition);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
