package com.selratec.piezo.admin.controllers

import play.api.mvc.Controller

object Jobs extends Controller {
  def getIndex = TODO
  def getNewJobForm(templateGroup: Option[String], templateName: Option[String]) = TODO
  def postJob = TODO
  def getJob(group: String, name: String) = TODO
  def getEditJobAction(group: String, name: String) = TODO
  def putJob(group: String, name: String) = TODO
  def deleteJob(group: String, name: String) = TODO
  def getJobsDetail = TODO
  def postJobs = TODO
  def getJobDetail(group: String, name: String) = TODO
  def jobGroupTypeAhead(sofar: String) = TODO
  def jobNameTypeAhead(group: String, sofar: String) = TODO
}
