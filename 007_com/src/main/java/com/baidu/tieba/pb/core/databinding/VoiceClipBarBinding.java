/*
 * View binding whose getRoot hands back the stored root view, unless an interceptor is set and
 * returns a result first.
 */
package com.baidu.tieba.pb.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class VoiceClipBarBinding implements ViewBinding {
  /**
   * Static, so one interceptor set here affects every instance.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    // Titan hot-patch hook: a patched implementation may supply the result
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeV(1048576, this);
      // A null result falls through to rootView.
      if (result != null) {
        return (View) result.objValue;
      }
    }
    return rootView;
  }

}
