/*
 * Stand-in for the outside view class com.shobhitpuri.custombuttons.GoogleSignInButton, which no
 * registry here serves: a plain button that the starter layout shows for signing in through the
 * sign-in service. It has only what the app uses: a View built from XML, with a default label.
 */
package com.shobhitpuri.custombuttons;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class GoogleSignInButton extends AppCompatButton {
    public GoogleSignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (TextUtils.isEmpty(getText())) {
            setText("Sign in");
        }
    }
}
