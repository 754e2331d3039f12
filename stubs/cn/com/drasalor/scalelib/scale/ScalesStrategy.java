/* Stand-in for the drasalor scale SDK (cn.com.drasalor.scalelib.scale): the codec of one scale model. */
package cn.com.drasalor.scalelib.scale;

import cn.com.drasalor.scalelib.bean.EvaluationResultBean;
import cn.com.drasalor.scalelib.bean.UserBean;

public interface ScalesStrategy {

    /** The frame that sends the user's profile to the scale. */
    byte[] packageDownData(UserBean userBean);

    /** The weight in a weight frame, 0 when there is none. */
    float parseWeight(byte[] recData);

    /** The result in a result frame, or null. */
    EvaluationResultBean getResultData(UserBean userBean, byte[] resultData, EvaluationResultBean evaluationResultBean);

    byte[] conversionCodeData(int type);
}
