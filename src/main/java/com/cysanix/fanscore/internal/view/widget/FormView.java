/*
 * Row of text indicators that shows a list of form results, each labeled with its result and given
 * a green, red or grey circle. setForm sorts the items and fills as many indicators as both lists
 * allow. The indicator list must be set before setForm is called, as FormView_ does after
 * inflation.
 */
package com.cysanix.fanscore.internal.view.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysanix.fanscore.service.response.form.model.FormItem;
import com.cysanix.fanscore.synergy.R;

import java.util.Collections;
import java.util.List;

public class FormView extends LinearLayout {

    List<TextView> formIndicators;

    public FormView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setForm(List<FormItem> form) {
        // Sorts the caller's list in place by FormItem's natural order.
        Collections.sort(form);

        for (int i = 0; i < Math.min(form.size(), formIndicators.size()); i++) {
            TextView view = formIndicators.get(i);
            String result = form.get(i).getResult();
            view.setText(result);

            int drawableRes = R.drawable.form_circle_grey;
            if (result.equalsIgnoreCase("W")) {
                drawableRes = R.drawable.form_circle_green;
            } else if (result.equalsIgnoreCase("L")) {
                drawableRes = R.drawable.form_circle_red;
            }
            view.setBackground(ContextCompat.getDrawable(getContext(), drawableRes));
        }
    }
}
