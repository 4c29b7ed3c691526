/*
 * Models a question payload nested three levels deep: the wrapper's data holds the QUESTION object
 * with has_done and is_true, and the question holds its id, text and answerList. Each answer's
 * selected flag is the only mutable field in the whole tree, so selection is tracked directly on
 * the answer objects.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class QuestionBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private QUESTIONBean QUESTION;
        /**
         * has_done is an int, not a boolean like is_true, so its values are compared as numbers.
         */
        private int has_done;
        private boolean is_true;

        public QUESTIONBean getQUESTION() {
            return QUESTION;
        }

        public int getHas_done() {
            return has_done;
        }

        public boolean isIs_true() {
            return is_true;
        }

        public static class QUESTIONBean extends BaseBean {

            private int id;
            private String question;
            private List<AnswerListBean> answerList;

            public int getId() {
                return id;
            }

            public String getQuestion() {
                return question;
            }

            public List<AnswerListBean> getAnswerList() {
                return answerList;
            }

            public static class AnswerListBean extends BaseBean {

                private boolean selected;
                private int id;
                private String content;

                public boolean isSelected() {
                    return selected;
                }

                /**
                 * Setting this on one answer does not clear the others, so any single-choice rule
                 * has to be kept by the caller.
                 */
                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                public int getId() {
                    return id;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
