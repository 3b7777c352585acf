package com.baidu.tieba.interviewlive;

import com.baidu.tbadk.editortools.callback.EditorRefreshCallback;

/**
 * Redraws the list whenever the editor tools ask for a refresh.
 */
class EditorToolListener implements EditorRefreshCallback {
   EditorToolListener(InterviewLiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onEditorRefresh() {
      activity.view.refreshList();
   }

   final InterviewLiveActivity activity;
}
