/*
 * Binds recent translations to card rows showing a formatted date, the translated word and "origin
 * - destination" language names. Tapping a card serializes that Translation to JSON with Gson and
 * asks the GlobalComunicateListener to switch to a HomeFragment built from that JSON, tagged with
 * MainActivity's home identifier. The translation list is kept as passed and read by position.
 */
package gal.xunta.gaio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import gal.xunta.gaio.R;
import gal.xunta.gaio.activities.GlobalComunicateListener;
import gal.xunta.gaio.activities.HomeFragment;
import gal.xunta.gaio.activities.MainActivity;
import gal.xunta.gaio.model.Translation;
import gal.xunta.gaio.utils.Utils;

import java.util.List;

public class LastWordsAdapter extends RecyclerView.Adapter<LastWordsAdapter.MyViewHolder> {

    /**
     * Held by reference from the caller; item count and binding follow its current contents.
     */
    private final List<Translation> translationList;
    private final Context mContext;

    private final GlobalComunicateListener mCallbacks;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvLanguage;
        TextView tvWord;
        TextView tvDate;
        CardView cardView;

        private MyViewHolder(View view) {
            super(view);
            tvLanguage = view.findViewById(R.id.row_lastwords_tv_lang);
            tvWord = view.findViewById(R.id.row_lastwords_tv_word);
            tvDate = view.findViewById(R.id.row_lastwords_tv_date);
            cardView = view.findViewById(R.id.row_lastwords_cv);
        }
    }

    public LastWordsAdapter(List<Translation> translationList, Context context, GlobalComunicateListener callbacks) {
        this.translationList = translationList;
        this.mContext = context;
        this.mCallbacks = callbacks;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.row_last_words, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Unlike the favorites adapter, every field is used without a null check.
        Translation translation = translationList.get(position);

        holder.tvDate.setText(Utils.formatLastWordsDate(translation.getDate()));
        holder.tvWord.setText(translation.getDestinyTranslation());
        String originLanguage = Utils.convertCodeToString(translation.getOriginLanguage(), mContext);
        String destinyLanguage = Utils.convertCodeToString(translation.getDestinyLanguage(), mContext);
        // For example, origin and destination codes become "OriginName - DestinationName" after
        // each is converted to its display name.
        holder.tvLanguage.setText(originLanguage + " - " + destinyLanguage);
        // The lambda captures the Translation object bound here, so the fragment receives this
        // row's item even if positions shift before the tap; it is serialized at tap time, not at
        // bind time.
        holder.cardView.setOnClickListener(view ->
            mCallbacks.onChangeFragment(MainActivity.HOME_IDENTIFIER, false, HomeFragment.newInstance(new Gson().toJson(translation)))
        );
    }

    @Override
    public int getItemCount() {
        return translationList.size();
    }
}
