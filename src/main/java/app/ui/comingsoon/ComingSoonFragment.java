/*
 * ComingSoonFragment inflates soon_layout without attaching it to the container and returns it. A
 * null inflater leads to a call to d_2.a with "inflater", followed by a NullPointerException.
 */
package app.ui.comingsoon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.h.a.g;

import d.d.b.d_2;

import java.util.HashMap;

import cyteno.com.trackscreenontime.R;

public final class ComingSoonFragment extends g {
  public HashMap cachedViews;

  @Override
  public void t() {
    I = true;
    if (this.cachedViews != null) {
      this.cachedViews.clear();
    }

  }

  @Override
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (inflater == null) {
      d_2.a("inflater");
      throw null;
    }
    return inflater.inflate(R.layout.soon_layout, container, false);
  }

  public ComingSoonFragment() {
  }
}
