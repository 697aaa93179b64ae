package com.ibm.rcp.feedreader.notes.providers.persistence;

/**
 * Notes keys - constant field, view, etc. names.
 *  
 */
public class NotesKeys {
	
	/**
	 * Filename of the feeds database.
	 */
	public static final String DATABASE_NAME_FEED_CONTENT = "localfeedcontent.nsf"; //$NON-NLS-1$

	/**
	 * Filename of the feeds database template.
	 */
	public static final String TEMPLATE_NAME_FEED_CONTENT = "feedcontent.ntf"; //$NON-NLS-1$

	/**
	 * Template build version field in database design notes.
	 */
	public static final String DATABASE_VERSION_FIELD = "$TemplateBuild"; //$NON-NLS-1$

	/**
	 * View name to get all feed subscriptions.
	 */
	public static final String VIEW_NAME_ALL_FEED_SUBSCRIPTONS_BY_KEY = "feedsubscriptionsbykey"; //$NON-NLS-1$
	
	/**
	 * View name to get all feed items.
	 */
	public static final String VIEW_NAME_ALL_FEED_ITEMS_BY_KEY = "feeditemsbykey"; //$NON-NLS-1$

	/**
	 * View name to get all feed channels.
	 */
	public static final String VIEW_NAME_ALL_FEED_CHANNELS_BY_KEY = "feedchannelsbykey"; //$NON-NLS-1$

	/**
	 * View name to get all feed content - (items and channels)
	 */
	public static final String VIEW_NAME_ALL_CONTENT_BY_KEY = "feedcontentbykey"; //$NON-NLS-1$

	/**
	 * Form name for feed subscriptions.
	 */
	public static final String FORM_FEED_SUBSCRIPTION = "FeedSubscription"; //$NON-NLS-1$
	
	/**
	 * Form name for feed channels.
	 */
	public static final String FORM_FEED_CHANNEL= "FeedChannel"; //$NON-NLS-1$
	
	/**
	 * Form name for feed items.
	 */
	public static final String FORM_FEED_ITEM= "FeedItem"; //$NON-NLS-1$
	/**
	 * Field name for Notes forms.
	 */
	public static final String FIELD_FORM_NAME = "Form"; //$NON-NLS-1$
	
	/**
	 * Field name for feed subscription key.
	 */
	public static final String FIELD_SUBSCRIPTION_KEY = "sub_key"; //$NON-NLS-1$
	
	/**
	 * Field name for feed subscription title.
	 */
	public static final String FIELD_SUBSCRIPTION_TITLE = "sub_title"; //$NON-NLS-1$
	
	/**
	 * Field name for feed subscription URL.
	 */
	public static final String FIELD_SUBSCRIPTION_URL = "sub_url"; //$NON-NLS-1$
	
	/**
	 * Field name for feed subscription category.
	 */
	public static final String FIELD_SUBSCRIPTION_CATEGORY = "sub_category"; //$NON-NLS-1$

	/**
	 * Field name for feed subscription update schedule.
	 */
	public static final String FIELD_SUBSCRIPTION_UPDATE_SCHEDULE = "sub_updateschedule"; //$NON-NLS-1$

	/**
	 * Field name for feed subscription update on startup.
	 */
	public static final String FIELD_SUBSCRIPTION_UPDATE_ON_STARTUP = "sub_updateonstartup"; //$NON-NLS-1$
	
	/**
	 * Field name for feed subscription last polled.
	 */
	public static final String FIELD_SUBSCRIPTION_FEED_LAST_POLLED = "sub_last_polled"; //$NON-NLS-1$
	
	/**
	 * Field name for feed subscription last modifed.
	 */
	public static final String FIELD_SUBSCRIPTION_FEED_LAST_MODIFIED = "sub_last_modified"; //$NON-NLS-1$
	
	/**
	 * Field name for feed subscription alert on change.
	 */
	public static final String FIELD_SUBSCRIPTION_ALERT_ON_CHANGE = "sub_alertonchange"; //$NON-NLS-1$
	/**
	 * Field name for feed subscription max content age
	 */
	public static final String FIELD_SUBSCRIPTION_MAX_CONTENT_AGE = "sub_maxcontentage"; //$NON-NLS-1$

	/**
	 * Field name for feed subscription secure setting
	 */
	public static final String FIELD_SUBSCRIPTION_IS_SECURE = "sub_secure"; //$NON-NLS-1$
	
	/**
	 * Field name for feed subscription fav icon
	 */
	public static final String FIELD_SUBSCRIPTION_FAV_ICON = "sub_fav_icon"; //$NON-NLS-1$
	
	/**
	 * Field name for feed subscription last status
	 */
	public static final String FIELD_SUBSCRIPTION_LAST_STATUS = "sub_last_status"; //$NON-NLS-1$
	
	/**
	 * Field name for feed channel title.
	 */
	public static final String FIELD_FEED_CHANNEL_TITLE= "chan_title"; //$NON-NLS-1$

	/**
	 * Field name for feed channel URL.
	 */
	public static final String FIELD_FEED_CHANNEL_URL= "chan_url"; //$NON-NLS-1$

	/**
	 * Field name for feed channel description.
	 */
	public static final String FIELD_FEED_CHANNEL_DESCRIPTION = "chan_description"; //$NON-NLS-1$
	
	/**
	 * Field name for feed channel link URL.
	 */
	public static final String FIELD_FEED_CHANNEL_LINK_URL = "chan_link_url"; //$NON-NLS-1$
	
	/**
	 * Field name for feed item key.
	 */
	public static final String FIELD_FEED_ITEM_KEY = "item_key"; //$NON-NLS-1$
	
	/**
	 * Field name for feed item id.
	 */
	public static final String FIELD_FEED_ITEM_ID = "item_id"; //$NON-NLS-1$
	
	/**
	 * Field name for feed item title.
	 */
	public static final String FIELD_FEED_ITEM_TITLE = "item_title"; //$NON-NLS-1$
	
	/**
	 * Field name for feed item category
	 */
	public static final String FIELD_FEED_ITEM_CATEGORY = "item_category"; //$NON-NLS-1$
	
	/**
	 * Field name for feed item description.
	 */
	public static final String FIELD_FEED_ITEM_DESCRIPTION= "item_description"; //$NON-NLS-1$
	
	/**
	 * Field name for feed item URL.
	 */
	public static final String FIELD_FEED_ITEM_URL = "item_url"; //$NON-NLS-1$
	
	/**
	 * Field name for feed item pub date 
	 */
	public static final String FIELD_FEED_ITEM_PUBLISHED_DATE = "item_publisheddate"; //$NON-NLS-1$
	
	/**
	 * Field name for feed item read state.
	 */
	public static final String FIELD_FEED_ITEM_READ = "item_read"; //$NON-NLS-1$
	
	/**
	 * Field name for conflict action field.
	 */
	public static final String FIELD_CONFLICT_ACTION = "$ConflictAction"; //$NON-NLS-1$
	
}
