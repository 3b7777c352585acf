/*
 * Immutable settings for the web view cache, made only through Builder, which keeps the
 * application context, requires an index URL provider and sets global logging from the debug flag
 * when build runs.
 */
package com.baidu.passport.wvsupercache;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.android.common.logging.Log;

public final class Config {
	public final Context context;
	public final IndexUrlProvider indexUrlProvider;
	public final boolean debug;
	
	private Config(Builder builder) {
		this.context = builder.context;
		this.indexUrlProvider = builder.indexUrlProvider;
		this.debug = builder.debug;
	}
	
	public static class Builder {
		private Context context;
		private IndexUrlProvider indexUrlProvider;
		private boolean debug = false;

		/**
		 * Keeps the application context rather than the one passed in, so an activity given here
		 * is not retained.
		 */
		public Builder(Context context) {
			if (context == null) {
				throw new IllegalArgumentException("Context can't be null");
			}
			this.context = context.getApplicationContext();
		}
		
		public Builder setIndexUrlProvider(IndexUrlProvider indexUrlProvider) {
			this.indexUrlProvider = indexUrlProvider;
			return this;
		}
		
		public Builder debug(boolean debug) {
			this.debug = debug;
			return this;
		}
		
		/**
		 * Calls getIndexUrl once to check it is non-empty; syncCache calls the provider again on
		 * each sync.
		 */
		public Config build() {
			if (indexUrlProvider == null) {
				throw new IllegalArgumentException(
						IndexUrlProvider.class.getSimpleName()
						+ "can't be null");
			}
			if (TextUtils.isEmpty(indexUrlProvider.getIndexUrl())) {
				throw new IllegalArgumentException("index url can't be empty");
			}
			Log.setLogEnabled(debug);
			return new Config(this);
		}
	}
	
	public interface IndexUrlProvider {
		public String getIndexUrl();
	}

}
