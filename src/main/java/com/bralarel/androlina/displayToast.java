/*
 * Shows a custom toast containing the given text, inflated from toast_layout, centered and offset
 * 250 pixels on the y axis. A duration of SHORT_TOAST (0) gives a short toast, and any other value
 * gives a long one. Any exception is swallowed, so a failure simply shows nothing.
 */
package com.bralarel.androlina;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class displayToast {
    public static int SHORT_TOAST = 0,LONG_TOAST = 1;
    public static void Toast(Context context,String text,int duration)
    {
        try
        {
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.toast_layout, null);
            // The toast shows the view found under the FrameLayout id, not the whole inflated
            // root.
            View viewToast = layout.findViewById(R.id.FrameLayout);

            ImageView image = layout.findViewById(R.id.image);
            TextView text1 = layout.findViewById(R.id.text);
            text1.setText(text);
            Toast toast = new Toast(context);

            toast.setGravity(Gravity.CENTER, 0, 250);

            if (duration == SHORT_TOAST) {
                toast.setDuration(Toast.LENGTH_SHORT);
            } else {
                toast.setDuration(Toast.LENGTH_LONG);
            }
            toast.setView(viewToast);
            toast.show();
        } catch (Exception ex)
        {

        }
    }
}
