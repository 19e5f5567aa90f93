/*
 * Declares the typed holder for the layout_concentration_table layout. The layout has rows named
 * One to Thirteen, and each row is exposed as a LinearLayout, an ImageView, an EditText name and a
 * TextView value. There is also an unknown row, whose name is a plain TextView, and a bottomLL
 * container. The protected constructor takes all 57 views by position and stores them in final
 * fields. The static inflate and bind factories resolve the layout resource and let
 * ViewDataBinding build the instance.
 */
package com.briritra.spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briritra.spectrum.R;

public abstract class LayoutConcentrationTableBinding extends ViewDataBinding {
  /**
   * The only LinearLayout outside the numbered rows and the unknown row.
   */
  @NonNull
  public final LinearLayout bottomLL;

  /**
   * The thirteen concentration*LL fields are declared and passed in alphabetical order of the
   * number word (Eight, Eleven, Five, Four and so on), not in numeric order. Code that walks the
   * rows by number must map the names explicitly. For example, row two is concentrationTwoLL,
   * which comes last in the group.
   */
  @NonNull
  public final LinearLayout concentrationEightLL;

  @NonNull
  public final LinearLayout concentrationElevenLL;

  @NonNull
  public final LinearLayout concentrationFiveLL;

  @NonNull
  public final LinearLayout concentrationFourLL;

  @NonNull
  public final LinearLayout concentrationNineLL;

  @NonNull
  public final LinearLayout concentrationOneLL;

  @NonNull
  public final LinearLayout concentrationSevenLL;

  @NonNull
  public final LinearLayout concentrationSixLL;

  @NonNull
  public final LinearLayout concentrationTenLL;

  @NonNull
  public final LinearLayout concentrationThirteenLL;

  @NonNull
  public final LinearLayout concentrationThreeLL;

  @NonNull
  public final LinearLayout concentrationTwelveLL;

  @NonNull
  public final LinearLayout concentrationTwoLL;

  /**
   * One ImageView for each numbered row, in the same alphabetical order as the row containers.
   * imgOne and concentrationOneLL are paired only by name; nothing in this class links them.
   */
  @NonNull
  public final ImageView imgEight;

  @NonNull
  public final ImageView imgEleven;

  @NonNull
  public final ImageView imgFive;

  @NonNull
  public final ImageView imgFour;

  @NonNull
  public final ImageView imgNine;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgSeven;

  @NonNull
  public final ImageView imgSix;

  @NonNull
  public final ImageView imgTen;

  @NonNull
  public final ImageView imgThirteen;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwelve;

  @NonNull
  public final ImageView imgTwo;

  /**
   * The numbered names are EditText, so their text can be edited. The unknown row's name below is
   * a TextView instead.
   */
  @NonNull
  public final EditText nameEight;

  @NonNull
  public final EditText nameEleven;

  @NonNull
  public final EditText nameFive;

  @NonNull
  public final EditText nameFour;

  @NonNull
  public final EditText nameNine;

  @NonNull
  public final EditText nameOne;

  @NonNull
  public final EditText nameSeven;

  @NonNull
  public final EditText nameSix;

  @NonNull
  public final EditText nameTen;

  @NonNull
  public final EditText nameThirteen;

  @NonNull
  public final EditText nameThree;

  @NonNull
  public final EditText nameTwelve;

  @NonNull
  public final EditText nameTwo;

  /**
   * The unknown row has its own image, name, container and value views and is not part of the
   * numbered sequence.
   */
  @NonNull
  public final ImageView unknownImg;

  @NonNull
  public final TextView unknownName;

  @NonNull
  public final LinearLayout unknownNameLL;

  @NonNull
  public final TextView unknownValue;

  /**
   * Value TextViews for the thirteen numbered rows, again in alphabetical order of the number
   * word.
   */
  @NonNull
  public final TextView valueEight;

  @NonNull
  public final TextView valueEleven;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final TextView valueNine;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueSeven;

  @NonNull
  public final TextView valueSix;

  @NonNull
  public final TextView valueTen;

  @NonNull
  public final TextView valueThirteen;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueTwelve;

  @NonNull
  public final TextView valueTwo;

  /**
   * All 57 views arrive by position, grouped by field prefix and in alphabetical order within each
   * group. Neighbours usually share a type, so passing two of them in the wrong order still
   * compiles and silently swaps them, for example valueFive and valueFour.
   */
  protected LayoutConcentrationTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLL, LinearLayout concentrationEightLL,
      LinearLayout concentrationElevenLL, LinearLayout concentrationFiveLL,
      LinearLayout concentrationFourLL, LinearLayout concentrationNineLL,
      LinearLayout concentrationOneLL, LinearLayout concentrationSevenLL,
      LinearLayout concentrationSixLL, LinearLayout concentrationTenLL,
      LinearLayout concentrationThirteenLL, LinearLayout concentrationThreeLL,
      LinearLayout concentrationTwelveLL, LinearLayout concentrationTwoLL, ImageView imgEight,
      ImageView imgEleven, ImageView imgFive, ImageView imgFour, ImageView imgNine, ImageView imgOne,
      ImageView imgSeven, ImageView imgSix, ImageView imgTen, ImageView imgThirteen,
      ImageView imgThree, ImageView imgTwelve, ImageView imgTwo, EditText nameEight,
      EditText nameEleven, EditText nameFive, EditText nameFour, EditText nameNine, EditText nameOne,
      EditText nameSeven, EditText nameSix, EditText nameTen, EditText nameThirteen,
      EditText nameThree, EditText nameTwelve, EditText nameTwo, ImageView unknownImg,
      TextView unknownName, LinearLayout unknownNameLL, TextView unknownValue, TextView valueEight,
      TextView valueEleven, TextView valueFive, TextView valueFour, TextView valueNine,
      TextView valueOne, TextView valueSeven, TextView valueSix, TextView valueTen,
      TextView valueThirteen, TextView valueThree, TextView valueTwelve, TextView valueTwo) {
    // _localFieldCount is handed to ViewDataBinding unchanged. Everything after this line only
    // stores the views in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLL = bottomLL;
    this.concentrationEightLL = concentrationEightLL;
    this.concentrationElevenLL = concentrationElevenLL;
    this.concentrationFiveLL = concentrationFiveLL;
    this.concentrationFourLL = concentrationFourLL;
    this.concentrationNineLL = concentrationNineLL;
    this.concentrationOneLL = concentrationOneLL;
    this.concentrationSevenLL = concentrationSevenLL;
    this.concentrationSixLL = concentrationSixLL;
    this.concentrationTenLL = concentrationTenLL;
    this.concentrationThirteenLL = concentrationThirteenLL;
    this.concentrationThreeLL = concentrationThreeLL;
    this.concentrationTwelveLL = concentrationTwelveLL;
    this.concentrationTwoLL = concentrationTwoLL;
    this.imgEight = imgEight;
    this.imgEleven = imgEleven;
    this.imgFive = imgFive;
    this.imgFour = imgFour;
    this.imgNine = imgNine;
    this.imgOne = imgOne;
    this.imgSeven = imgSeven;
    this.imgSix = imgSix;
    this.imgTen = imgTen;
    this.imgThirteen = imgThirteen;
    this.imgThree = imgThree;
    this.imgTwelve = imgTwelve;
    this.imgTwo = imgTwo;
    this.nameEight = nameEight;
    this.nameEleven = nameEleven;
    this.nameFive = nameFive;
    this.nameFour = nameFour;
    this.nameNine = nameNine;
    this.nameOne = nameOne;
    this.nameSeven = nameSeven;
    this.nameSix = nameSix;
    this.nameTen = nameTen;
    this.nameThirteen = nameThirteen;
    this.nameThree = nameThree;
    this.nameTwelve = nameTwelve;
    this.nameTwo = nameTwo;
    this.unknownImg = unknownImg;
    this.unknownName = unknownName;
    this.unknownNameLL = unknownNameLL;
    this.unknownValue = unknownValue;
    this.valueEight = valueEight;
    this.valueEleven = valueEleven;
    this.valueFive = valueFive;
    this.valueFour = valueFour;
    this.valueNine = valueNine;
    this.valueOne = valueOne;
    this.valueSeven = valueSeven;
    this.valueSix = valueSix;
    this.valueTen = valueTen;
    this.valueThirteen = valueThirteen;
    this.valueThree = valueThree;
    this.valueTwelve = valueTwelve;
    this.valueTwo = valueTwo;
  }

  /**
   * Inflates with the default component. The view is added to root only when attachToRoot is true,
   * but root supplies the layout params either way.
   */
  @NonNull
  public static LayoutConcentrationTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller supplies the binding component, which may be null. The layout resource is fixed to
   * layout_concentration_table.
   */
  @NonNull
  @Deprecated
  public static LayoutConcentrationTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConcentrationTableBinding>inflateInternal(inflater, R.layout.layout_concentration_table, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the resulting view is detached and gets no parent layout params.
   */
  @NonNull
  public static LayoutConcentrationTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConcentrationTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes the result detached.
    return ViewDataBinding.<LayoutConcentrationTableBinding>inflateInternal(inflater, R.layout.layout_concentration_table, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, using the default component.
   */
  public static LayoutConcentrationTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConcentrationTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding selects the binding class from the layout id, and the result is cast back to
    // this type.
    return (LayoutConcentrationTableBinding)bind(component, view, R.layout.layout_concentration_table);
  }
}
