// Stand-in for the generated mPaaS RPC client of the game's gateway.
package com.box.juhe.api;

import com.box.juhe.api.request.AnswerMpaasProfitPostReq;

public interface JuheApiClient {
    String answerMpaasProfitPost(AnswerMpaasProfitPostReq req);
}
