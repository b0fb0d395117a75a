/*
 * Lets the user pick a chat topic from a two-column grid and start a chat with it. initApi watches
 * the topic-type config result, rebuilds topics from it, then asks the view model for all saved
 * topics. The saved-topics observer then disables each listed topic whose typeId is already
 * stored. The confirm button takes the first selected topic, saves it as a TopicModel, opens
 * ChatActivity and closes this screen.
 */
package com.lanlavex.chatgpt.ui.aiChat.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.ActivityTopicBinding;
import app.util.ColorUtil;
import app.util.SafeClickListener;

import appcore.ItemSpacingDecoration;

import com.base.app.base.BaseActivity;
import com.base.app.db.entity.TopicModel;
import com.base.app.http.BaseObserve;
import com.base.app.http.bean.BaseResult;
import com.base.app.http.bean.ConfigGetTypeResult;
import com.lanlavex.chatgpt.R;
import com.lanlavex.chatgpt.bean.TopicBean;
import com.lanlavex.chatgpt.ui.aiChat.chat.ChatActivity;
import com.lanlavex.chatgpt.ui.aiChat.chat.ChatViewModel;

import adapter.TopicAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TopicActivity extends BaseActivity<ActivityTopicBinding> {
  /**
   * Filled only from the config result and cleared before each refill, so later results replace
   * entries instead of adding to them.
   */
  public final List<TopicBean> topics = new ArrayList<>();

  public TopicAdapter adapter;

  public int[] topicIcons =
      new int[] { R.drawable.selector_amusement, R.drawable.selector_traveling, R.drawable.selector_cooking,R.drawable.selector_physical, R.drawable.selector_game, R.drawable.selector_socializing, R.drawable.selector_educate, R.drawable.selector_technology,R.drawable.selector_financial,R.drawable.selector_workplace };

  public ChatViewModel viewModel;

  public static void start(Context context) {
    Intent intent = new Intent(context, TopicActivity.class);
    context.startActivity(intent);
  }

  public final void setUpTopicList() {
    adapter = new TopicAdapter(this, topics);
    mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    mBinding.mRecyclerView.addItemDecoration(new ItemSpacingDecoration());
    mBinding.mRecyclerView.setAdapter(adapter);

    mBinding.btnLogin.setOnClickListener(new SafeClickListener() {
      @Override public void onSafeClick(View view) {
        TopicBean topicBean = null;
        // Only the first selected topic counts; if none is selected, the click does nothing.
        for (int i=0;i<topics.size();i++){
          if (topics.get(i).isSelect()){
            topicBean=topics.get(i);
            break;
          }
        }
        if (topicBean!=null) {
          //保存到数据库
          TopicModel model = new TopicModel();
          model.setTypeId(topicBean.getTypeId());
          model.setName(topicBean.getName());
          model.setImgUrl(topicBean.getImg());
          model.setRandColor(ColorUtil.randomColor());
          model.setLastTime(new Date());
          // The topic's message fills both the last content and the welcome message of the new
          // record.
          model.setLastContent(topicBean.getMessage());
          model.setWelcomeMessage(topicBean.getMessage());
          viewModel.insertTopic(getActivity(), model);
          ChatActivity.goPage(getActivity(), topicBean, true);
          // finish drops the picker, so going back from the chat skips it.
          finish();
        }
      }
    });
  }

  @Override
  public void initApi() {
    viewModel = ChatViewModel.getModel(this);
    viewModel.getConfigGetTypeResult()
          .observe(this, new BaseObserve<BaseResult<ArrayList<ConfigGetTypeResult>>>() {
            @Override public void onSuccess(
                @Nullable BaseResult<ArrayList<ConfigGetTypeResult>> singleTypeResultBaseResult) {
              // For example, a second result with 10 types leaves 10 entries, not 20.
              topics.clear();
              for(int i=0;i<singleTypeResultBaseResult.getData().size();i++){
                TopicBean topicBean =new TopicBean();
                topicBean.setTypeId(singleTypeResultBaseResult.getData().get(i).getTypeId());
                topicBean.setName(singleTypeResultBaseResult.getData().get(i).name);
                topicBean.setImg(singleTypeResultBaseResult.getData().get(i).icon);
                topicBean.setMessage(singleTypeResultBaseResult.getData().get(i).message);
                topics.add(topicBean);
              }
              // Saved topics are requested only after the list is rebuilt, so the match below runs
              // against the current types.
              viewModel.getAllTopics(getActivity());
            }
          });
    // Sends the request whose result reaches onSuccess above.
    viewModel.configGetType(this);

    viewModel.getRoomTopicsAll().observe(this, new Observer<List<TopicModel>>() {
      @Override public void onChanged(List<TopicModel> topicModels) {//更新所有topic列表
        if (topics != null) {
          for(TopicBean topic : topics ){
            for(TopicModel topicModel : topicModels ){
              // If a saved topic has typeId 3, the listed topic with typeId 3 becomes unclickable;
              // break stops at the first match. Flags are only ever cleared here and never set
              // back to true.
              if (topic.getTypeId()==topicModel.getTypeId().intValue()){//数据库里面存在的话
                topic.setEnableClick(false);
                break;
              }
            }
          }
          // Redraws the grid once, after all flags are updated.
          adapter.notifyDataSetChanged();
        }
      }
    });
  }

  @Override
  public void initView() {
    setUpTopicList();
  }

  @Override public @NonNull ActivityTopicBinding getBindView() {
    return ActivityTopicBinding.inflate(getLayoutInflater());
  }
}
