/*
 * Stand-in for the drasalor scale SDK (cn.com.drasalor.scalelib.scale): the M1 scale's codec is the
 * vendor's and is not available here, so this one encodes no profile (an empty frame) and decodes
 * no reading (weight 0, no result).
 */
package cn.com.drasalor.scalelib.scale;

import cn.com.drasalor.scalelib.bean.EvaluationResultBean;
import cn.com.drasalor.scalelib.bean.UserBean;

public class M1ScalesUtil implements ScalesStrategy {

    @Override
    public byte[] packageDownData(UserBean userBean) {
        return new byte[0];
    }

    @Override
    public float parseWeight(byte[] recData) {
        return 0;
    }

    @Override
    public EvaluationResultBean getResultData(UserBean userBean, byte[] resultData, EvaluationResultBean evaluationResultBean) {
        return null;
    }

    @Override
    public byte[] conversionCodeData(int type) {
        return new byte[0];
    }
}
