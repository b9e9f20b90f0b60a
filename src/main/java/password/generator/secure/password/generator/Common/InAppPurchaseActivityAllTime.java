/*
 * Paywall screen that sells a yearly subscription and a one-time lifetime product through Play
 * Billing. onCreate builds a BillingClient and connects, and once setup succeeds both products are
 * queried. Each result is posted to the main handler after 500 ms, cached in yearlyDetails or
 * lifetimeDetails, written into the price texts, and then the progress dialog is dismissed. The
 * buy layout starts a billing flow from the cached details of whichever option the selection flags
 * mark. New purchases and the queries in onResume acknowledge purchases and record entitlement
 * through AdPreferences. The restore button swaps in a second client that only checks whether any
 * subscription exists.
 */
package password.generator.secure.password.generator.Common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.time.Period;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import helper.AdPreferences;

import password.generator.secure.password.generator.R;

public class InAppPurchaseActivityAllTime extends AppCompatActivity {
	public Activity activity;
	public AppCompatImageView closeButton;
	public AppCompatTextView restoreButton;
	public AdPreferences premiumManager;
	public BillingClient billingHelper;
	/**
	 * Null until a restored purchase is found; the subscription-management link uses it to choose
	 * between the general page and a product-specific page.
	 */
	public String purchasedSku;
	public AppCompatTextView yearPriceText;
	public AppCompatTextView dayFreeText;
	public LinearLayout yearPriceLayout;
	/**
	 * Holds ProductDetails from the subscription query; it is cleared before each delayed fill,
	 * and the buy button uses only index 0.
	 */
	public List yearlyDetails;
	/**
	 * Lifetime counterpart of yearlyDetails, filled by showLifetimePrice and read at index 0 by
	 * the buy button.
	 */
	public List lifetimeDetails;
	public LinearLayout yearLayout;
	public AppCompatTextView lifetimePriceText;
	public AppCompatTextView privacyText;
	public AppCompatTextView googleSubsText;
	public LinearLayout lifetimeLayout;
	public LinearLayout lifetimePriceLayout;
	public LinearLayout subLayout;
	/**
	 * The selection flags are flipped together by the two option layouts, so exactly one is true;
	 * yearly starts selected.
	 */
	public boolean lifetimeSelected = false;
	public boolean yearlySelected = true;
	public Handler handler;
	/**
	 * Holds the single subscription id; it is used as the subscription query's product and as a
	 * loop bound in the acknowledgement handlers.
	 */
	public List productIds;
	public ProgressDialog progressDialog;
	public LinearLayout trialLayout;
	/**
	 * Day count as a string, where "0" means no trial, including when the billing period cannot be
	 * read.
	 */
	public String trialDays;
	public String trialPrice = null;
	
	/**
	 * With an empty list it returns at once, so the progress dialog stays up until the lifetime
	 * result dismisses it.
	 */
	private void showTrialOffer(List productDetails) {
		if (productDetails.isEmpty()) {
			return;
		}
		yearlyDetails.addAll(productDetails);
		try {
			// Reads the billing period of the first pricing phase of the first offer. For example
			// "P7D" gives "7", while a one-year period "P1Y" gives "0" because only the day field
			// is kept.
			trialDays = getTrialDays(((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) ((ProductDetails) productDetails.get(0)).getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList().get(0)).getBillingPeriod());
		} catch (Exception e) {
			trialDays = "0";
		}
		// Without a trial the price comes from the first offer, otherwise from the second one
		if (trialDays.matches("0")) {
			trialLayout.setVisibility(View.GONE);
			trialPrice = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) ((ProductDetails) productDetails.get(0)).getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();
		} else {
			// When a trial exists, the displayed price is the first phase of the second offer, so
			// at least two offers are expected in that case.
			trialPrice = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) ((ProductDetails) productDetails.get(0)).getSubscriptionOfferDetails().get(1)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();
			trialLayout.setVisibility(View.VISIBLE);
		}
		// The label is built from the same period as trialDays; when there is no trial,
		// trialLayout is already hidden, so the "0 Day" text is not visible.
		String trialDaysString = (getTrialDays(((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) ((ProductDetails) productDetails.get(0)).getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList().get(0)).getBillingPeriod()) + " Day Free Trial");
		dayFreeText.setText(trialDaysString);
		String yearlyPriceString = trialPrice;
		yearPriceText.setText(yearlyPriceString);
		// Whichever of the two price results arrives first dismisses the shared dialog.
		progressDialog.dismiss();
	}
	
	/**
	 * Runs on the billing callback; posting through the handler, created on the main thread in
	 * onCreate, moves the view updates onto the UI thread. The result code is not checked here.
	 */
	private void onSubscriptionsQueried(BillingResult billingResult, List productDetailsList) {
		yearlyDetails.clear();
		handler.postDelayed(() -> showTrialOffer(productDetailsList), 500);
	}
	
	/**
	 * Response code 0 is OK. Each purchase goes through both acknowledgement paths, and their
	 * listeners set the ads-removed and subscribed flags independently.
	 */
	private void onPurchasesUpdated(BillingResult billingResult, List purchases) {
		if (billingResult.getResponseCode() == 0 && purchases != null) {
			Iterator iterator = purchases.iterator();
			while (iterator.hasNext()) {
				Purchase purchase = (Purchase) iterator.next();
				acknowledgeInAppPurchase(purchase);
				acknowledgeSubscription(purchase);
			}
		}
	}

	/**
	 * A purchase is acknowledged only if its state is 1 (purchased) and it is not yet
	 * acknowledged. isAcknowledged is read from the same object, so an acknowledgement sent in
	 * this pass only shows up on the next query.
	 */
	private void onInAppPurchasesRestored(BillingResult billingResult, List purchases) {
		if (billingResult.getResponseCode() == 0) {
			Iterator iterator = purchases.iterator();
			while (true) {
				if (iterator.hasNext()) {
					Purchase purchase = (Purchase) iterator.next();
					if (!(purchase.getPurchaseState() == 1) || purchase.isAcknowledged()) {

					} else {
						acknowledgeInAppPurchase(purchase);
					}
					if (purchase.isAcknowledged()) {
						Log.e("=====","==vvv=="+billingResult);

						purchasedSku = "alphapasswordgenerate.remove.ads";
						// finish only schedules the close, so the preference write below still
						// runs.
						finish();
						premiumManager.setAdsRemoved(true);
					}
				} else {
					break;
				}
			}
		}

	}
	
	private void onSubscriptionsRestored(BillingResult billingResult, List purchases) {
		if (billingResult.getResponseCode() == 0) {
			Iterator iterator = purchases.iterator();
			while (true) {
				if (iterator.hasNext()) {
					Purchase purchase = (Purchase) iterator.next();
					if (!(purchase.getPurchaseState() == 1) || purchase.isAcknowledged()) {

					} else {
						acknowledgeSubscription(purchase);
					}
					if (purchase.isAcknowledged()) {
						Log.e("=====","==vvv=="+billingResult);

						finish();
						purchasedSku = "passmanager.year.sub";

						// With one id in productIds the loop body runs once; the subscribed flag
						// is set only when the purchase's first product is the yearly
						// subscription.
						for (int i = 0; i < productIds.size(); i++) {
							if (purchase.getProducts().get(0).equals("passmanager.year.sub")) {
								premiumManager.setSubscribed(true);
							}
						}
					}
				} else {
					break;
				}
			}
		}
	}
	
	/**
	 * Period.parse expects an ISO-8601 period such as "P3D" and throws on anything else. Weeks are
	 * folded into days ("P1W" gives "7"), but months and years are dropped ("P1M" gives "0").
	 */
	public static String getTrialDays(String freeTrialPeriod) {
		Period period = Period.parse(freeTrialPeriod);
		return String.valueOf(period.getDays());
	}
	
	/**
	 * A failed acknowledgement clears the ads-removed flag and a successful one sets it, whatever
	 * product the purchase was for.
	 */
	private void onAcknowledged(BillingResult billingResult, String purchaseToken) {
		if (billingResult.getResponseCode() == 0) {
			// Purchase acknowledged successfully
			premiumManager.setAdsRemoved(true);
		} else {
			premiumManager.setAdsRemoved(false);
		}
	}
	
	/**
	 * One-time products expose their price through the one-time offer details; an empty result
	 * leaves the text and the dialog as they were.
	 */
	private void showLifetimePrice(List productDetails) {
		if (productDetails.size() > 0) {
			lifetimeDetails.addAll(productDetails);
			ProductDetails productDetail = (ProductDetails) productDetails.get(0);
			String price = productDetail.getOneTimePurchaseOfferDetails().getFormattedPrice();
			productDetail.getProductId();
			lifetimePriceText.setText(price);
			progressDialog.dismiss();
		}
	}
	
	/**
	 * Any successful acknowledgement whose first product is the yearly subscription marks the user
	 * as subscribed; a failure clears the flag.
	 */
	private void onSubscriptionAcknowledged(Purchase purchase, BillingResult billingResult, String purchaseToken) {
		if (billingResult.getResponseCode() == 0) {
			for (int i = 0; i < productIds.size(); i++) {
				if (purchase.getProducts().get(0).equals("passmanager.year.sub")) {
					premiumManager.setSubscribed(true);
				}
			}
		} else {
			premiumManager.setSubscribed(false);
		}
	}
	
	/**
	 * Same delayed, main-thread fill as onSubscriptionsQueried, but for the lifetime list.
	 */
	private void onLifetimeDetailsQueried(BillingResult billingResult, List productDetailsList) {
		lifetimeDetails.clear();
		handler.postDelayed(() -> showLifetimePrice(productDetailsList), 500);
	}

	/**
	 * Asks for the one-time ("inapp") lifetime product only; the details arrive asynchronously
	 * through onLifetimeDetailsQueried.
	 */
	public void queryLifetimeDetails() {
		List<QueryProductDetailsParams.Product> productList = Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
															.setProductId("alphapasswordgenerate.remove.ads") .setProductType("inapp")	.build());

		QueryProductDetailsParams monthlyParams = QueryProductDetailsParams.newBuilder()
													  .setProductList(productList) .build();
		billingHelper.queryProductDetailsAsync(monthlyParams, (billingResult, productDetailsList) -> onLifetimeDetailsQueried(billingResult, productDetailsList));
	}

	/**
	 * Asks for the subscription at productIds index 0, so productIds must be filled before setup
	 * completes, as onCreate does.
	 */
	public void querySubscriptionDetails() {
		List<QueryProductDetailsParams.Product> productList = Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
															.setProductId((String) productIds.get(0)) .setProductType("subs").build());
		QueryProductDetailsParams monthlyParams = QueryProductDetailsParams.newBuilder()
													  .setProductList(productList).build();
		billingHelper.queryProductDetailsAsync(monthlyParams, (billingResult, productDetailsList) -> onSubscriptionsQueried(billingResult, productDetailsList));
	}

	/**
	 * A subscription flow needs an offer token. This uses the first offer, which is the one
	 * showTrialOffer reads the trial from.
	 */
	public void launchYearlyPurchase(ProductDetails productDetails) {

		List<BillingFlowParams.ProductDetailsParams> productList = Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
														 .setProductDetails(productDetails)
														 .setOfferToken(((ProductDetails.SubscriptionOfferDetails) productDetails.getSubscriptionOfferDetails().get(0)).getOfferToken()).build());
		BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productList).build();
		billingHelper.launchBillingFlow(activity, flowParams);
	}

	/**
	 * A one-time product needs no offer token, so only the details are passed.
	 */
	public void launchLifetimePurchase(ProductDetails productDetails) {
		List<BillingFlowParams.ProductDetailsParams> productList = Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
														 .setProductDetails(productDetails)
														 .build());
		BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productList).build();
		billingHelper.launchBillingFlow(activity, flowParams);
	}
	
	/**
	 * Starts the connection; every successful setup re-runs both detail queries.
	 */
	public void setupBillingClient() {
				
		billingHelper.startConnection(new BillingClientStateListener() {
			
			@Override
			public void onBillingSetupFinished(BillingResult billingResult) {
				if (billingResult.getResponseCode() == 0) {
					queryLifetimeDetails();
					querySubscriptionDetails();
				}
			}
			
			@Override
			public void onBillingServiceDisconnected() {
			    // A dropped connection is retried at once by calling this method again, with no
			    // delay.
			    setupBillingClient();
			}
		});
		
	}
	
	/**
	 * The listener captures the purchase so its token is available when the result arrives.
	 */
	public void acknowledgeInAppPurchase(Purchase purchase) {
		AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
		AcknowledgePurchaseResponseListener acknowledgeListener = billingResult -> onAcknowledged(billingResult, purchase.getPurchaseToken());
		billingHelper.acknowledgePurchase(acknowledgeParams, acknowledgeListener);
	}

	/**
	 * The fade transition is applied after finishing so that closing by back matches the close
	 * button.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		overridePendingTransition(R.anim.alpha_fade_in, R.anim.alpha_fade_out);
	}
	
	/**
	 * The lists, the handler and productIds are created before setupBillingClient because its
	 * callbacks use them. The views are looked up afterwards, which works because the price
	 * updates reach the UI only through the handler, after onCreate has returned.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_in_app_purchase);
		
		yearlySelected = true;
		lifetimeSelected = false;
		
		activity = this;
		handler = new Handler();
		productIds = new ArrayList();
		lifetimeDetails = new ArrayList();
		yearlyDetails = new ArrayList();
		
		productIds.add("passmanager.year.sub");
		
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Please Wait....");
		progressDialog.show();

		premiumManager = new AdPreferences(InAppPurchaseActivityAllTime.this);

		billingHelper =   BillingClient.newBuilder(InAppPurchaseActivityAllTime.this)
		.enablePendingPurchases()
		.setListener((billingResult, purchases) -> onPurchasesUpdated(billingResult, purchases))
		.build();
		setupBillingClient();

		restoreButton = (AppCompatTextView) findViewById(R.id.txt_restore);
		closeButton = (AppCompatImageView) findViewById(R.id.imgClose);
		yearLayout = (LinearLayout) findViewById(R.id.linYear);
		yearPriceLayout = (LinearLayout) findViewById(R.id.linYearPrice);
		yearPriceText = (AppCompatTextView) findViewById(R.id.txtYearPrice);
		dayFreeText = (AppCompatTextView) findViewById(R.id.txtDayFree);
		lifetimeLayout = (LinearLayout) findViewById(R.id.linLife);
		subLayout = (LinearLayout) findViewById(R.id.linSub);
		trialLayout = (LinearLayout) findViewById(R.id.linTrial);
		lifetimePriceLayout = (LinearLayout) findViewById(R.id.linLifePrice);
		lifetimePriceText = (AppCompatTextView) findViewById(R.id.txtLifePrice);
		privacyText = (AppCompatTextView) findViewById(R.id.txt_privacy);
		googleSubsText = (AppCompatTextView) findViewById(R.id.txtGooglePlaySubscription);

		Spanned fromHtml = Html.fromHtml("<a href='https://developer.example/apps'>Privacy Policy</a>");
		privacyText.setText(fromHtml);
		Spanned googleSubs = Html.fromHtml("<a href='https://developer.example/apps'>Google Play Subscriptions</a>");
		googleSubsText.setText(googleSubs);
		privacyText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(InAppPurchaseActivityAllTime.this.getApplicationContext(), PrivacyPolicy.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				InAppPurchaseActivityAllTime.this.startActivity(intent);
			}
		});
		googleSubsText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no recorded product, the generic subscription-management page opens;
				// otherwise the page for that product and this package opens.
				if (purchasedSku == null) {
					Intent intent=new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/account/subscriptions"));
					startActivity(intent);
				}else{
					Intent intent=new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/account/subscriptions?sku="+purchasedSku+"&package="+getPackageName()));
					startActivity(intent);
				}
			}
		});
		// Picking the yearly option moves the highlighted background to it and clears the
		// highlight from the lifetime option.
		yearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				yearlySelected = true;
				lifetimeSelected = false;
				yearLayout.setBackgroundResource(R.drawable.bg_yearly_subscription);
				lifetimeLayout.setBackgroundResource(R.drawable.bg_unselect);
			}
		});
		lifetimeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				yearlySelected = false;
				lifetimeSelected = true;
				yearLayout.setBackgroundResource(R.drawable.bg_unselect);
				lifetimeLayout.setBackgroundResource(R.drawable.bg_yearly_subscription);
			}
		});
		// Starts a purchase from the first cached details of the selected option, or shows a toast
		// if that query has not filled its list yet.
		subLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (yearlySelected) {
					if (!yearlyDetails.isEmpty()) {
						launchYearlyPurchase((ProductDetails) yearlyDetails.get(0));
					} else {
						Toast.makeText(getApplicationContext(), "Unable to initiate purchase", Toast.LENGTH_SHORT).show();
					}
				} else if (!lifetimeDetails.isEmpty()) {
					ProductDetails productDetail = (ProductDetails) lifetimeDetails.get(0);
					productDetail.getOneTimePurchaseOfferDetails().getFormattedPrice();
					launchLifetimePurchase((ProductDetails) lifetimeDetails.get(0));
				} else {
					Toast.makeText(getApplicationContext(), "Unable to initiate purchase", Toast.LENGTH_SHORT).show();
				}
			}
		});

		// Tapping restore replaces billingHelper with a new client whose purchase listener does
		// nothing. After that, onResume queries and later purchases use this client instead of the
		// one built in onCreate.
		restoreButton.setOnClickListener(new View.OnClickListener() {
			public static void onEmptyPurchasesUpdated(BillingResult billingResult, List purchases) {
			}
			@Override
			public void onClick(View v) {
				billingHelper = BillingClient.newBuilder(InAppPurchaseActivityAllTime.this)
									.enablePendingPurchases()
									.setListener((billingResult, purchases) ->	onEmptyPurchasesUpdated(billingResult, purchases))
									.build();
				BillingClient helper = billingHelper;
				helper.startConnection(new BillingClientStateListener() {
					// Any subscription purchase returned, whatever its state or product, sets
					// subscribed to true, and an empty list sets it to false. A non-OK result
					// leaves the flag unchanged.
					private void checkSubscriptions(BillingResult billingResult, List purchases) {
						if (billingResult.getResponseCode() == 0) {
							if (purchases.size() > 0) {
								premiumManager.setSubscribed(true);
							} else {
								premiumManager.setSubscribed(false);
							}
						}
					}
					
					@Override
					public void onBillingSetupFinished(BillingResult billingResult) {
						if (billingResult.getResponseCode() == 0) {
							helper.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), (result, purchases) -> checkSubscriptions(result, purchases));
						}
					}
					
					// Unlike setupBillingClient, this client is not reconnected after a
					// disconnect.
					@Override
					public void onBillingServiceDisconnected() {
					}
				});
			}
		});
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.alpha_fade_in, R.anim.alpha_fade_out);
			}
		});
	}
	
	/**
	 * Runs after onCreate too, possibly before the connection is ready. Both restore handlers act
	 * only on response code 0, so an early query changes nothing.
	 */
	@Override
	public void onResume() {
		super.onResume();
		QueryPurchasesParams inAppParams = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
		billingHelper.queryPurchasesAsync(inAppParams, (billingResult, purchases) -> onInAppPurchasesRestored(billingResult, purchases));

		QueryPurchasesParams subsParams = QueryPurchasesParams.newBuilder().setProductType("subs").build();
		billingHelper.queryPurchasesAsync(subsParams, (billingResult, purchases) -> onSubscriptionsRestored(billingResult, purchases));
	}
	
	/**
	 * Mirrors acknowledgeInAppPurchase but routes the result to onSubscriptionAcknowledged, which
	 * updates the subscribed flag instead of ads-removed.
	 */
	public void acknowledgeSubscription(Purchase purchase) {
		AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
		AcknowledgePurchaseResponseListener acknowledgeListener = billingResult -> onSubscriptionAcknowledged(purchase, billingResult, purchase.getPurchaseToken());
		billingHelper.acknowledgePurchase(acknowledgeParams, acknowledgeListener);
	}
}
