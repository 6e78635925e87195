/*
 * Banner adapter that chooses a page layout from each item's viewType. getItemViewType reads the
 * type from the DataBean at a position. onCreateHolder maps that type to a holder and layout.
 * onBindView does nothing, so each page shows only what its inflated layout holds.
 */
package landeno.view.banner;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.ixsavo.module_base.R;
import com.ixsavo.module_base.view.banner.DataBean;
import com.ixsavo.module_base.view.banner.GuideOneHolder;
import com.ixsavo.module_base.view.banner.GuideThreeHolder;
import com.ixsavo.module_base.view.banner.GuideTwoHolder;
import com.ixsavo.module_base.view.banner.TitleHolder;

import java.util.List;

public class MultipleTypesAdapter extends BannerAdapter<DataBean, RecyclerView.ViewHolder> {

    private SparseArray<RecyclerView.ViewHolder> mVHMap = new SparseArray<>();
    private Context context;

    public MultipleTypesAdapter(Context context, List<DataBean> data) {
        super(data);
        this.context = context;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, DataBean data, int position, int size) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new GuideOneHolder(BannerUtils.getView(parent, R.layout.dialog_guide_one));
            case 2:
                return new GuideTwoHolder(BannerUtils.getView(parent, R.layout.dialog_guide_two));
            case 3:
                return new GuideThreeHolder(BannerUtils.getView(parent, R.layout.dialog_guide_three));
            default:
                // Any other viewType, such as 0 or 4, falls back to a TitleHolder built on the
                // guide-one layout.
                return new TitleHolder(BannerUtils.getView(parent, R.layout.dialog_guide_one));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // getRealData turns the banner position into an item from the data list, so the type
        // follows the page shown; for example, an item with viewType 2 gets a GuideTwoHolder.
        return getRealData(position).viewType;
    }

    /**
     * The adapter's own SparseArray is returned, so changes made by a caller are seen through this
     * adapter too.
     */
    public SparseArray<RecyclerView.ViewHolder> getVHMap() {
        return mVHMap;
    }
}
