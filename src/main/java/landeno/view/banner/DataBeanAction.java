/*
 * Static factories for banner content: each call builds a new list of DataBean pages, each page
 * pairing a mipmap image with a label string and the value 1.
 */
package landeno.view.banner;

import com.ixsavo.module_base.R;
import com.ixsavo.module_base.view.banner.DataBean;

import java.util.ArrayList;
import java.util.List;

public class DataBeanAction {

    public static List<DataBean> getMovementAbortData() {
        List<DataBean> beanList = new ArrayList<>();
        // The four movement pages are added in display order, labelled "1" to "4".
        beanList.add(new DataBean(R.mipmap.move_abort_one, "1", 1));
        beanList.add(new DataBean(R.mipmap.move_abort_two, "2", 1));
        beanList.add(new DataBean(R.mipmap.move_abort_three, "3", 1));
        beanList.add(new DataBean(R.mipmap.move_abort_four, "4", 1));
        return beanList;
    }

    public static List<DataBean> getSlipperyAbortData() {
        List<DataBean> beanList = new ArrayList<>();
        beanList.add(new DataBean(R.mipmap.img_xwzl, "1", 1));
        return beanList;
    }
}
