/*
 * Shows a rotating "hot search" word as the hint of a search bar and opens a browser page when the
 * bar is tapped. Hot words are kept in mHotWords as JSON whose "hot_search" array holds objects
 * with "title" and "url". getHotSearchWords first loads them from the database cache or a bundled
 * asset, then posts a network request whose reply replaces them and refreshes the cache.
 * refreshHintContext shows the entry at position and advances it, and getHinitContextURL reads the
 * entry before position, so a tap opens the page of the word on screen. Construction reads preset
 * text and a search mode from the host intent, and setSearchMode builds the query URL for that
 * mode.
 */
package com.baidu.hao123sdk.common.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.hao123sdk.common.Config;
import com.baidu.hao123sdk.common.db.SqliteHelper;
import com.baidu.hao123sdk.common.io.Http;
import com.baidu.hao123sdk.common.io.HttpCallback;
import com.baidu.hao123sdk.common.util.LogUtil;
import com.baidu.hao123sdk.common.util.ResourceUtils;
import com.baidu.hao123sdk.common.util.Utils;
import com.baidu.hao123sdk.module.floating.FloatingHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索框
 * 
 */
public class HotWordsBox extends LinearLayout {
	
	private final static String TAG = "HotWordsBox";
	private HotTextView mSearchText;
	private View mRoot;
	private ImageView mLoading;
	private LayoutInflater mInflater;
	private Button mBtnVoice;

	
	public static final String MODE_BTNVOICE_NORMAL = "MODE_BTNVOICE_NORMAL";
	public static final String MODE_BTNVOICE_CLEAR = "MODE_BTNVOICE_CLEAR";
	public static final int REFRESH_HOT_SEARCH_WORD = 15 * 1000;
	
	public static final int SEARCH_MODE_WEB = 1;
	public static final int SEARCH_MODE_APP = 2;
	public static final int SEARCH_MODE_EMPTY = 3;
	
	/**
	 * Set from the host intent's searchMode extra when it parses as an integer; otherwise it keeps
	 * SEARCH_MODE_WEB.
	 */
	private int mSearchMode = SEARCH_MODE_WEB;
	private SqliteHelper mSqliteHelper;
	private int mFrom = -1;
	private VoiceBtnClickListener mVoiceBtnListener;
	private ImageView mBodyContainer;
	public static final int HEAD_MODE = 1;
	private int mHeadMode = HEAD_MODE;

	private String mSearchUrl = "";
	private String mTabIndex = "";
	private String mShowHotWord = "";
	
	/**
	 * Replaced as a whole by convertData, and null only after convertData is given null.
	 */
	private JSONObject mHotWords = new JSONObject();
	private Context mContext;
	/**
	 * Index of the next entry refreshHintContext will show; after a refresh, position - 1 is the
	 * entry on screen, which getHinitContextURL depends on.
	 */
	private int position = 0;
	
	
	
	private final String SHOW_WEB_URL = "showWebUrl";
	private final String SEARCH_MODE = "searchMode";
	private String mShowWebUrl = "";
	private boolean mIsInSearchHistory = false;
	
	/**
	 * Query templates with a {key} slot; setSearchMode picks one and setSearchUrl appends device
	 * and source parameters to it.
	 */
	private static final String SEARCH_API_APP = "http://m.baidu.com/s?word={key}&st=11a041&tn=android_hao123&from=381b";
	
	private static final String SEARCH_API_WEB = "http://m.baidu.com/s?tn=zbios&pu=sz%401320_480%2cosname%40baiduboxapp%2ccua%40300_600_android_4.31_240&from=381b&word={key}";
	public HotWordsBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		mContext = context;
		mSqliteHelper = SqliteHelper.getInstance(mContext.getApplicationContext());
		
		// Any failure here, such as a context that is not an Activity, an intent without extras or
		// a non-numeric mode, is swallowed, and whatever was assigned before it stays in place.
		try {
			Intent intent = ((Activity) mContext).getIntent();
			mShowWebUrl = intent.getExtras().getString(SHOW_WEB_URL);
			String searchMode = intent.getExtras().getString(SEARCH_MODE);
			if (!TextUtils.isEmpty(searchMode)) {
				mSearchMode = Integer.parseInt(searchMode);
			} else {
				mSearchMode = SEARCH_MODE_WEB;
			}
		} catch (Exception e) {
		}
		
		mIsInSearchHistory = false;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View view = mInflater.inflate(ResourceUtils.getLayoutID(context, "hao123_fragment_hotwords_box"), this);

		mRoot = view.findViewById(ResourceUtils.getID(context, "fragment_hotwords_box_root"));
		mBtnVoice = (Button) mRoot.findViewById(ResourceUtils.getID(context, "fragment_hotwords_box_btnVoice"));
		mSearchText = (HotTextView) mRoot.findViewById(ResourceUtils.getID(context, "fragment_hotwords_box_searchText"));
		
		// mIsInSearchHistory was just set false, so the text is made non-focusable and serves as a
		// tappable hint rather than an input.
		mSearchText.setFocusable(mIsInSearchHistory);
		if (!TextUtils.isEmpty(mShowWebUrl)) {
			mSearchText.setText(mShowWebUrl);
			// Marks the button as being in clear mode while preset text is shown.
			mBtnVoice.setTag(MODE_BTNVOICE_CLEAR);
		} 
		if (mIsInSearchHistory) {
			mSearchText.requestFocus();
		}
		
		
		mSearchText.setOnClickListener(new OnClickListener() {				
			@Override
			public void onClick(View v) {
				Utils.StatOnEvent(mContext, "tfloat_sug_click");
				// The target depends on the simple class name of the host context. Under a floating
				// service (the host's is TiebaFloatingService) the page for the hot word now shown is
				// opened, falling back to the m.baidu.com home page. Any other host opens top.baidu.com.
				if (!mIsInSearchHistory) {					
					// The simple name is what follows the last dot; with no dot, lastIndexOf gives
					// -1 and the whole name is used.
					String browser = mContext.getClass().getName();
					String simpleBrowerName = browser.substring(browser.lastIndexOf(".")+ 1, browser.length());
					if (!TextUtils.isEmpty(simpleBrowerName) && "ACWebView".equals(simpleBrowerName)) {
						setShowHotWord("");
					}
					
					if (!TextUtils.isEmpty(simpleBrowerName) && simpleBrowerName.endsWith("FloatingService")) {
						String url = getHinitContextURL();
						if(url == null){
						    url = "http://m.baidu.com/";	
							FloatingHelper.openBrowser(mContext,url);
						} else {
							FloatingHelper.openBrowser(mContext,url);
						}					    
						Utils.StatOnEvent(mContext, "float_input_click");
					} else {
						String url = "http://top.baidu.com/";
						FloatingHelper.openBrowser(mContext,url);
						Utils.StatOnEvent(mContext, "click_search");
					}					
				}	
			}
		});
		// Runs last because SEARCH_MODE_EMPTY clears mSearchText, which exists only after
		// inflation.
		setSearchMode(mSearchMode);
	}
	


	public void setVoiceBtnClickListener(VoiceBtnClickListener mVoiceBtn) {
		this.mVoiceBtnListener = mVoiceBtn;
	}
	
	public void setShowWebUrl(String showWebUrl) {
		mShowWebUrl = showWebUrl;
	}
	
	public void setFrom(int from) {
		mFrom = from;
	}
	
	/**
	 * Decoded on first use and reused for every later hint.
	 */
	private Bitmap mHotImage;
	private void setHintContext(String title, boolean showCopyHot) {
		if (showCopyHot) {
			try {
				if (mHotImage == null) {
					mHotImage = BitmapFactory.decodeResource(mContext.getResources(), ResourceUtils.getDrawableID(mContext, "hao123_float_head_search_hotword"));
				}
				// For the title "News" the string is "News    " of length 8, and the span covers
				// indexes 5 to 8, so the icon replaces the last three spaces and one space
				// separates it from the title. On OutOfMemoryError the text keeps its previous
				// content.
				String hotString = title + "    ";
				SpannableString ss = new SpannableString(hotString);
				ImageSpan span = new ImageSpan(mContext, mHotImage);
				ss.setSpan(span, hotString.length() - 3, hotString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				mSearchText.setText(ss);
			} catch (OutOfMemoryError e) {
				LogUtil.e(TAG, e.toString());
			}
		} else {
			mSearchText.setText(title);
		}
	}
	
	/**
	 * With position 3 this reads index 2. Before any refresh, position is 0, getJSONObject(-1)
	 * throws and null is returned. A missing array or a null mHotWords also gives null, which the
	 * click handler replaces with the home page.
	 */
	public String getHinitContextURL(){
		
		String url = null;
		try {
			JSONArray array = mHotWords.getJSONArray("hot_search");
			if (array != null  && array.length() > 0 && position <= array.length()){
				url = array.getJSONObject(position - 1).getString("url");
			}
			} catch (JSONException e) {
		}catch (Exception e) {
			
		}
			return url;
		
	}
	public void setTabIndex(String tabIndex) {
		this.mTabIndex = tabIndex;
		refreshHintContext();
	}

	/**
	 * On success the first display starts at a random entry. When "hot_search" is absent, the
	 * JSONException path still refreshes, which shows the default hint.
	 */
	public void setTabIndexForInit(String tabIndex) {
		this.mTabIndex = tabIndex;
		try {
			JSONArray array = mHotWords.getJSONArray("hot_search");
			if(mHotWords != null && array.length() > 0){
				// Picks a random start in [0, length - 2]; e.g. 10 words give lastIndex = 9 and a start
				// of 0..8. A single word gives 0.
				int lastIndex = array.length() - 1;
				position = (int) (Math.random() * lastIndex);
				refreshHintContext();
			}
				
		} catch (JSONException e) {
			 LogUtil.e(TAG, e.toString());
			 refreshHintContext();
		}
	}
	
	public void refreshHintContext(String tabIndex) {
		this.mTabIndex = tabIndex;
		refreshHintContext();
	}
	
	/**
	 * With three words and position 3, position wraps to 0, index 0 is shown and position becomes
	 * 1. With no words, the searchbox_hint string is shown without the icon. Any exception is
	 * swallowed and leaves the text unchanged.
	 */
	public void refreshHintContext() {
		
		try {
			JSONArray array = mHotWords.optJSONArray("hot_search");
			if(array != null && array.length() > 0){
				if(position > array.length() - 1)
					position = 0;
                mSearchText.next();
                setHintContext(array.getJSONObject(position).getString("title"), true);
                position++;
			}else{
				setHintContext(mContext.getResources().getString(
						ResourceUtils.getStringID(mContext, "searchbox_hint")), false);
			}
		
		} catch (Exception e) {
		}

	}
	 //从assets读取默认热搜词
	public String getFromAssets()
	{
		 // Lines are joined without separators. On a read error the text read so far is returned,
		 // possibly empty, and the reader is still closed below.
		 String Result = "";
		 BufferedReader bufReader = null;
	     try {
	       InputStreamReader inputReader = new InputStreamReader( getResources().getAssets().open("default_hot_words") );
	       bufReader = new BufferedReader(inputReader);
	       String line="";
	       while((line = bufReader.readLine()) != null)
	          Result += line;
	     } catch (Exception e) {
	    	 
	     } 
	     if (bufReader != null) {
	    	 try {
	    		 bufReader.close();
	    	 } catch (Exception e) {
	    	 }
	     }
	     return Result;
	   }
	 // 从本地数据库中获取热搜词
	private void getHotSearchWordFromDB() {
		// A stored value wins over the bundled asset. If the chosen text does not parse as JSON,
		// for example an empty asset result, mHotWords is left as it was.
		String dbResult = mSqliteHelper.getValue("hot_search_words");
		try {
			JSONObject result = (dbResult == null) ? new JSONObject(getFromAssets()) : new JSONObject(dbResult);
			convertData(result);
		} catch (JSONException e) {
		}
	}
	
	public void getHotSearchWords(){	
		// Loading the cache first lets a hint be shown before the network reply arrives. On
		// failure the cached or default words stay in use.
		getHotSearchWordFromDB();
		//加入参数
		JSONObject postJson = new JSONObject();
		try {
			postJson.put("os", "android");
			postJson.put("version", Config.VERSION_CODE());
			
		} catch (JSONException e) {
			LogUtil.e(TAG, e.toString());
		}
		Http http = new Http(mContext);
		http.post("http://m.hao123.com/hao123_app/integrated_interface/?", Http.makePostParamsForXinwen("hot_search"), new HttpCallback() {
			@Override
			public void onload(JSONObject result) {	
				// Stored under the same key that getHotSearchWordFromDB reads, so the next load
				// starts from this reply.
				mSqliteHelper.setValue("hot_search_words", result.toString());
				convertData(result);
			}
			
			@Override
			public void onFailed(String reason) {}
		});
		
	}
	
	public int getSearchMode() {
		return mSearchMode;
	}
	private void convertData(JSONObject data) {	
		if (data == null) {
			mHotWords = null;
		} else {			
			mHotWords = data;
			LogUtil.d(TAG, "mHotWords-->" + mHotWords);
		}
	}
	


	/**
	 * The whole key must match: an optional http or https scheme in any letter case, dot-separated
	 * labels ending in one of the listed suffixes, an optional port and an optional slash-led
	 * path. "baidu.com" matches and "baidu" does not. A null key throws NullPointerException.
	 */
	public boolean isUrl(String key) {
		final String reg = "^((?i)http[s]?://)?([\\w-]+\\.)*[\\w-]+\\.(com|cn|net|com\\.cn|net\\.cn|org|gov\\.cn" +
				"|org\\.cn|tv|biz|cc|name|info)(:\\d+)?([\\/]+[?#%&=\\w-\\.]*)*";
		return key.matches(reg);
	}

	
	public void setTitle(String title) {
		mSearchText.setText(title);
	}
	
	/**
	 * APP and WEB rebuild mSearchUrl from their template. EMPTY only clears the text and keeps the
	 * previous URL, and any other value is stored with no further effect.
	 */
	public void setSearchMode(int searchMode) {
		mSearchMode = searchMode;
		switch (mSearchMode) {
		case SEARCH_MODE_APP:
			setSearchUrl(SEARCH_API_APP);
			break;
		case SEARCH_MODE_WEB:
			setSearchUrl(SEARCH_API_WEB);
			break;
		case SEARCH_MODE_EMPTY:
			mSearchText.setText("");
			break;
		default:
			break;
		}
	}
	
	/**
	 * Adds device parameters from Config, with "0" in place of an empty IMEI, and then fixed
	 * source parameters. A NullPointerException in the device part skips its remaining entries,
	 * but the fixed parameters are still appended.
	 */
	private void setSearchUrl(String url) {
		mSearchUrl = url;	
		try {
			mSearchUrl += "&cuid="+ Utils.reverseSort(URLEncoder.encode(TextUtils.isEmpty(Config.IMEI()) ? "0" : Config.IMEI()));
			mSearchUrl += "&cua="+ URLEncoder.encode(Config.SEARCH_CUA());
			mSearchUrl += "&cut="+ URLEncoder.encode(Config.SEARCH_CUT());
		} catch (NullPointerException e) {
		}
		mSearchUrl += "&csrc="+ URLEncoder.encode("app_web_txt");
		mSearchUrl += "&ctv=" + URLEncoder.encode("1");
		mSearchUrl += "&osname=" + URLEncoder.encode("hao123_381b");
	}
	
	
	
	public void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mSearchText.getWindowToken(),0);
	}
	
	public void showKeyboard() {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(mSearchText, 0);
	}
	
	public interface VoiceBtnClickListener {		
		public void voiceSearch();
		public void cleanContext();
	}
	
	public interface SearchTextChangeCallback {
		public void onChange(View v);
	}
	
	/**
	 * Calls the callback at once with the voice button, so nothing is registered for later text
	 * changes, and a null callback throws.
	 */
	public void onSearchTextChange(SearchTextChangeCallback callback) {
		callback.onChange(mBtnVoice);
	}
	
	/**
	 * Only hides the button: passing true does not bring back a button already hidden.
	 */
	public void setShowVoice(boolean isShow) {
		if (!isShow) {
			mBtnVoice.setVisibility(View.GONE);
		}
	}
	public void setHeadMode(int mode) {
		mHeadMode = mode;
	}
	/**
	 * Sets the next index refreshHintContext shows. A value past the end wraps to 0 on the next
	 * refresh, while a negative one makes each refresh fail inside its try and leaves the hint
	 * text unchanged.
	 */
	public void setPosition(int position){
		this.position = position;
	}
	public void setShowHotWord(String word) {
		mShowHotWord = word;
	}
}
