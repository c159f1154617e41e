package app.language.ui;

import android.view.View;

import l1.m1_2;

import strings.StringDecoder;

public final class EmptyViewHolder extends m1_2
{
    public EmptyViewHolder(View view)
    {
        super(view);
        StringDecoder.decode("", "");
    }
}
