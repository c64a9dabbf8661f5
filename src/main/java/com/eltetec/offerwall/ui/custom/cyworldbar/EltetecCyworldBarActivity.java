/*
 * Variant of the default offer list that uses CyworldBarOfferwallPage as its page and, when
 * OfferwallUtils.isCyworldBar(config) holds, replaces the header with eltetec_header_cyworld_bar.
 */
package com.eltetec.offerwall.ui.custom.cyworldbar;

import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.BaseOfferwallPage;
import com.eltetec.offerwall.core.CyworldBarOfferwallPage;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

public class EltetecCyworldBarActivity extends EltetecDefaultActivity {

    @Override
    public BaseOfferwallPage createPresenter() {
        return new CyworldBarOfferwallPage(this, config);
    }

    @Override
    public boolean isHeaderEnabled() {
        // The default header is shown only when that check is false and the default rule allows
        // it.
        return !OfferwallUtils.isCyworldBar(config) && super.isDefaultHeaderEnabled();
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        if (OfferwallUtils.isCyworldBar(config)) {
            // Inflated with a null root, so the layout's own root layout attributes are not
            // applied here.
            return inflater.inflate(R.layout.eltetec_header_cyworld_bar, null, false);
        }
        return super.createDefaultContentView(inflater);
    }
}
