// Stand-in for the generated mPaaS RPC request: the JSON body to post.
package com.box.juhe.api.request;

import com.alibaba.fastjson.JSONObject;

public class AnswerMpaasProfitPostReq {
    public JSONObject _requestBody;
}
