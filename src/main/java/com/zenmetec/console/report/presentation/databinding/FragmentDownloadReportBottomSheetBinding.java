/*
 * Gives typed access to the views of the download-report bottom sheet layout. Callers get an
 * instance from inflate, which inflates the layout and hands its root to bind, or by calling bind
 * directly on a view that is already inflated. bind looks up each required child by id and wraps
 * the four included sections in their own bindings. It throws a NullPointerException naming the
 * first id it cannot find. Beyond these final references, all set once in the private constructor,
 * an instance keeps no state.
 */
package com.zenmetec.console.report.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.report.presentation.R;

public final class FragmentDownloadReportBottomSheetBinding implements ViewBinding {
  /**
   * The layout's outermost view is kept private and exposed only through getRoot; bind casts the
   * view it receives to ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView date;

  /**
   * Included sections are held as nested bindings rather than raw views, so callers reach their
   * inner views through this field; downloadWithPdf, downloadWithXls and printNow follow the same
   * pattern.
   */
  @NonNull
  public final DownloadReportExtensionsBinding downloadWithCsv;

  @NonNull
  public final DownloadReportExtensionsBinding downloadWithPdf;

  @NonNull
  public final DownloadReportExtensionsBinding downloadWithXls;

  @NonNull
  public final AppCompatTextView headingDownload;

  @NonNull
  public final AppCompatTextView headingPrint;

  @NonNull
  public final AppCompatImageView ivBaselineBottomSheetNew;

  @NonNull
  public final DownloadReportExtensionsBinding printNow;

  @NonNull
  public final AppCompatTextView reportDetails;

  @NonNull
  public final LinearLayout reportInfo;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View viewDashSeparator;

  @NonNull
  public final View viewDashSeparator2;

  @NonNull
  public final WebView webView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private FragmentDownloadReportBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull AppCompatTextView date,
      @NonNull DownloadReportExtensionsBinding downloadWithCsv,
      @NonNull DownloadReportExtensionsBinding downloadWithPdf,
      @NonNull DownloadReportExtensionsBinding downloadWithXls,
      @NonNull AppCompatTextView headingDownload, @NonNull AppCompatTextView headingPrint,
      @NonNull AppCompatImageView ivBaselineBottomSheetNew,
      @NonNull DownloadReportExtensionsBinding printNow,
      @NonNull AppCompatTextView reportDetails, @NonNull LinearLayout reportInfo,
      @NonNull AppCompatTextView title, @NonNull View viewDashSeparator,
      @NonNull View viewDashSeparator2, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.date = date;
    this.downloadWithCsv = downloadWithCsv;
    this.downloadWithPdf = downloadWithPdf;
    this.downloadWithXls = downloadWithXls;
    this.headingDownload = headingDownload;
    this.headingPrint = headingPrint;
    this.ivBaselineBottomSheetNew = ivBaselineBottomSheetNew;
    this.printNow = printNow;
    this.reportDetails = reportDetails;
    this.reportInfo = reportInfo;
    this.title = title;
    this.viewDashSeparator = viewDashSeparator;
    this.viewDashSeparator2 = viewDashSeparator2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the layout's root, and bind needs the root; the parent still supplies matching
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_download_report_bottom_sheet, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, the addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadReportBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // view not found; for example, if close_btn is found but date is not, the message names the
    // date id and no later lookup runs.
    missingId: {
      id = R.id.close_btn;
      // findChildViewById searches the views inside rootView and returns null when no view carries
      // the id.
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.download_with_csv;
      // Included layouts are found as plain View and then wrapped by passing them to
      // DownloadReportExtensionsBinding.bind.
      View downloadWithCsv = ViewBindings.findChildViewById(rootView, id);
      if (downloadWithCsv == null) {
        break missingId;
      }
      DownloadReportExtensionsBinding binding_downloadWithCsv = DownloadReportExtensionsBinding.bind(downloadWithCsv);

      id = R.id.download_with_pdf;
      View downloadWithPdf = ViewBindings.findChildViewById(rootView, id);
      if (downloadWithPdf == null) {
        break missingId;
      }
      DownloadReportExtensionsBinding binding_downloadWithPdf = DownloadReportExtensionsBinding.bind(downloadWithPdf);

      id = R.id.download_with_xls;
      View downloadWithXls = ViewBindings.findChildViewById(rootView, id);
      if (downloadWithXls == null) {
        break missingId;
      }
      DownloadReportExtensionsBinding binding_downloadWithXls = DownloadReportExtensionsBinding.bind(downloadWithXls);

      id = R.id.heading_download;
      AppCompatTextView headingDownload = ViewBindings.findChildViewById(rootView, id);
      if (headingDownload == null) {
        break missingId;
      }

      id = R.id.heading_print;
      AppCompatTextView headingPrint = ViewBindings.findChildViewById(rootView, id);
      if (headingPrint == null) {
        break missingId;
      }

      id = R.id.iv_baseline_bottom_sheet_new;
      AppCompatImageView ivBaselineBottomSheetNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheetNew == null) {
        break missingId;
      }

      id = R.id.print_now;
      View printNow = ViewBindings.findChildViewById(rootView, id);
      if (printNow == null) {
        break missingId;
      }
      DownloadReportExtensionsBinding binding_printNow = DownloadReportExtensionsBinding.bind(printNow);

      id = R.id.report_details;
      AppCompatTextView reportDetails = ViewBindings.findChildViewById(rootView, id);
      if (reportDetails == null) {
        break missingId;
      }

      id = R.id.report_info;
      LinearLayout reportInfo = ViewBindings.findChildViewById(rootView, id);
      if (reportInfo == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_dash_separator;
      View viewDashSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewDashSeparator == null) {
        break missingId;
      }

      id = R.id.view_dash_separator_2;
      View viewDashSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDashSeparator2 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than the missing-view exception.
      return new FragmentDownloadReportBottomSheetBinding((ConstraintLayout) rootView, closeBtn,
          date, binding_downloadWithCsv, binding_downloadWithPdf, binding_downloadWithXls,
          headingDownload, headingPrint, ivBaselineBottomSheetNew, binding_printNow, reportDetails,
          reportInfo, title, viewDashSeparator, viewDashSeparator2, webView);
    }
    // getResourceName turns the numeric id into its resource name so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
