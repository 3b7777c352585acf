/*
 * States kept in activity.submitStatus; ImageLoadListener sets it back to SUBMIT_STATUS_INPUT when
 * a load fails.
 */
package cn.peldarel.baobao.sdk;

enum SubmitStatus {
    SUBMIT_STATUS_INPUT,SUBMIT_STATUS_EDITING,SUBMIT_STATUS_EDITED,SUBMIT_STATUS_SELECTING,SUBMIT_STATUS_END
}
