package io.realm;

/**
 * Generated accessor pairs of the TaskFamily model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxyInterface {

}
