/* Stand-in for the drasalor scale SDK (cn.com.drasalor.scalelib.scale): runs the codec of the chosen scale model. */
package cn.com.drasalor.scalelib.scale;

import cn.com.drasalor.scalelib.bean.EvaluationResultBean;
import cn.com.drasalor.scalelib.bean.UserBean;

public class ScalesUtils {

    private final ScalesStrategy strategy;

    public ScalesUtils(ScalesStrategy strategy) {
        this.strategy = strategy;
    }

    public byte[] packageDownData(UserBean userBean) {
        return strategy.packageDownData(userBean);
    }

    public float parseWeight(byte[] recData) {
        return strategy.parseWeight(recData);
    }

    public EvaluationResultBean getResultData(UserBean userBean, byte[] resultData, EvaluationResultBean evaluationResultBean) {
        return strategy.getResultData(userBean, resultData, evaluationResultBean);
    }
}
