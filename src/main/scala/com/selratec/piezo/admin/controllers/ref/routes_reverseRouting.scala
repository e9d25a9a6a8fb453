/*
 * Builds handler references for the admin controllers' actions. Each method calls the matching
 * action on Jobs, Triggers, HealthCheck or Application with its arguments, and wraps the result in
 * a HandlerRef. Alongside it goes a HandlerDef that records the controller class name, method
 * name, parameter types, HTTP verb, route comment and path pattern. Every path pattern is the
 * Routes prefix, renamed here to _prefix, followed by a fixed suffix, so all routes move together
 * when the prefix changes. The four classes hold no fields, so their methods can be called in any
 * order and on any instance.
 */
import Routes.{prefix => _prefix}

package com.selratec.piezo.admin.controllers.ref {

  import play.core.Router.HandlerDef
  import com.selratec.piezo.admin.controllers.{Jobs, Triggers, HealthCheck, Application}

  /**
   * Covers the Jobs controller, where several actions share one path and differ only by the verb
   * in their HandlerDef. For example, jobs/$group/$name is GET for getJob, POST for putJob and
   * DELETE for deleteJob, and jobs is GET for getIndex and POST for postJob.
   */
  class ReverseJobs {

    /**
     * The arguments go only to the action call, and the HandlerDef path keeps the unfilled
     * pattern. So getJob("reports", "daily") still records $group and $name, each marked <[^/]+>
     * to match one or more characters that are not a slash. A group or name containing a slash
     * cannot match this route.
     */
    def getJob(group:String, name:String): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Jobs.getJob(group, name), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Jobs", "getJob", Seq(classOf[String],classOf[String]), "GET", """""", _prefix + """jobs/$group<[^/]+>/$name<[^/]+>""")
    )
  
    /**
     * Takes the same parameters and verb as getJob; the leading data/ segment is what keeps its
     * pattern apart from getJob's.
     */
    def getJobDetail(group:String, name:String): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Jobs.getJobDetail(group, name), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Jobs", "getJobDetail", Seq(classOf[String],classOf[String]), "GET", """""", _prefix + """data/jobs/$group<[^/]+>/$name<[^/]+>""")
    )
  
    def putJob(group:String, name:String): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Jobs.putJob(group, name), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Jobs", "putJob", Seq(classOf[String],classOf[String]), "POST", """""", _prefix + """jobs/$group<[^/]+>/$name<[^/]+>""")
    )
  
    /**
     * Only the typed text sofar is in the path, so it must be non-empty and free of slashes to
     * match <[^/]+>.
     */
    def jobGroupTypeAhead(sofar:String): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Jobs.jobGroupTypeAhead(sofar), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Jobs", "jobGroupTypeAhead", Seq(classOf[String]), "GET", """""", _prefix + """typeahead/jobs/$sofar<[^/]+>""")
    )
  
    /**
     * Records an empty parameter type list and shares data/jobs with getJobsDetail, which uses GET
     * where this uses POST.
     */
    def postJobs(): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Jobs.postJobs(), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Jobs", "postJobs", Seq(), "POST", """""", _prefix + """data/jobs""")
    )
  
    def postJob(): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Jobs.postJob(), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Jobs", "postJob", Seq(), "POST", """""", _prefix + """jobs""")
    )
  
    def getIndex(): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Jobs.getIndex(), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Jobs", "getIndex", Seq(), "GET", """""", _prefix + """jobs""")
    )
  
    def deleteJob(group:String, name:String): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Jobs.deleteJob(group, name), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Jobs", "deleteJob", Seq(classOf[String],classOf[String]), "DELETE", """""", _prefix + """jobs/$group<[^/]+>/$name<[^/]+>""")
    )
  
    def getJobsDetail(): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Jobs.getJobsDetail(), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Jobs", "getJobsDetail", Seq(), "GET", """""", _prefix + """data/jobs""")
    )
  
    /**
     * Neither Option parameter appears in the pattern jobs/new, so the template group and name are
     * passed to the action without being path segments. Their recorded type
     * classOf[Option[String]] is just Option at runtime because of erasure.
     */
    def getNewJobForm(templateGroup:Option[String], templateName:Option[String]): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Jobs.getNewJobForm(templateGroup, templateName), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Jobs", "getNewJobForm", Seq(classOf[Option[String]],classOf[Option[String]]), "GET", """""", _prefix + """jobs/new""")
    )
  
    /**
     * A request path typeahead/jobs/ops/da binds group to ops and sofar to da. A single segment
     * after typeahead/jobs/ matches jobGroupTypeAhead instead.
     */
    def jobNameTypeAhead(group:String, sofar:String): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Jobs.jobNameTypeAhead(group, sofar), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Jobs", "jobNameTypeAhead", Seq(classOf[String],classOf[String]), "GET", """""", _prefix + """typeahead/jobs/$group<[^/]+>/$sofar<[^/]+>""")
    )
  
    /**
     * The trailing editor segment separates this GET from getJob, whose pattern ends at the name.
     */
    def getEditJobAction(group:String, name:String): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Jobs.getEditJobAction(group, name), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Jobs", "getEditJobAction", Seq(classOf[String],classOf[String]), "GET", """""", _prefix + """jobs/$group<[^/]+>/$name<[^/]+>/editor""")
    )
  
  }

  /**
   * Covers the Triggers controller, where triggers/$group/$name carries four verbs: GET
   * getTrigger, POST putTrigger, PATCH patchTrigger and DELETE deleteTrigger. The verb string in
   * each HandlerDef is what tells these routes apart.
   */
  class ReverseTriggers {

    def putTrigger(group:String, name:String): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Triggers.putTrigger(group, name), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Triggers", "putTrigger", Seq(classOf[String],classOf[String]), "POST", """""", _prefix + """triggers/$group<[^/]+>/$name<[^/]+>""")
    )
  
    def patchTrigger(group:String, name:String): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Triggers.patchTrigger(group, name), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Triggers", "patchTrigger", Seq(classOf[String],classOf[String]), "PATCH", """""", _prefix + """triggers/$group<[^/]+>/$name<[^/]+>""")
    )
  
    def deleteTrigger(group:String, name:String): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Triggers.deleteTrigger(group, name), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Triggers", "deleteTrigger", Seq(classOf[String],classOf[String]), "DELETE", """""", _prefix + """triggers/$group<[^/]+>/$name<[^/]+>""")
    )
  
    def triggerGroupTypeAhead(sofar:String): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Triggers.triggerGroupTypeAhead(sofar), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Triggers", "triggerGroupTypeAhead", Seq(classOf[String]), "GET", """""", _prefix + """typeahead/triggers/$sofar<[^/]+>""")
    )
  
    /**
     * The extra runner segment keeps this POST apart from putTrigger, which posts to the same
     * group and name without it.
     */
    def triggerJob(group:String, name:String): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Triggers.triggerJob(group, name), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Triggers", "triggerJob", Seq(classOf[String],classOf[String]), "POST", """""", _prefix + """triggers/$group<[^/]+>/$name<[^/]+>/runner""")
    )
  
    def postTrigger(): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Triggers.postTrigger(), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Triggers", "postTrigger", Seq(), "POST", """""", _prefix + """triggers""")
    )
  
    def getEditTriggerAction(group:String, name:String): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Triggers.getEditTriggerAction(group, name), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Triggers", "getEditTriggerAction", Seq(classOf[String],classOf[String]), "GET", """""", _prefix + """triggers/$group<[^/]+>/$name<[^/]+>/editor""")
    )
  
    def getIndex(): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Triggers.getIndex(), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Triggers", "getIndex", Seq(), "GET", """""", _prefix + """triggers""")
    )
  
    def getTrigger(group:String, name:String): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Triggers.getTrigger(group, name), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Triggers", "getTrigger", Seq(classOf[String],classOf[String]), "GET", """""", _prefix + """triggers/$group<[^/]+>/$name<[^/]+>""")
    )
  
    /**
     * Only triggerType is a path segment; jobGroup, jobName and the two optional template values
     * reach the action but not the pattern triggers/new/$triggerType. The five recorded parameter
     * types follow the argument order.
     */
    def getNewTriggerForm(triggerType:String, jobGroup:String, jobName:String, templateGroup:Option[String], templateName:Option[String]): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Triggers.getNewTriggerForm(triggerType, jobGroup, jobName, templateGroup, templateName), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Triggers", "getNewTriggerForm", Seq(classOf[String],classOf[String],classOf[String],classOf[Option[String]],classOf[Option[String]]), "GET", """""", _prefix + """triggers/new/$triggerType<[^/]+>""")
    )
  
  }

  class ReverseHealthCheck {

    /**
     * The comment field holds " Worker Health Check" with its leading space, unlike the empty
     * comments on the job and trigger routes.
     */
    def main(): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      HealthCheck.main(), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.HealthCheck", "main", Seq(), "GET", """ Worker Health Check""", _prefix + """health""")
    )
  
  }

  class ReverseApplication {

    /**
     * The path favicon.ico is a literal with no variable segments, so it matches only that exact
     * name after the prefix.
     */
    def favicon(): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Application.favicon(), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Application", "favicon", Seq(), "GET", """""", _prefix + """favicon.ico""")
    )
  
    /**
     * The path suffix is empty, so the recorded pattern is the prefix itself; with a prefix of /
     * the home page pattern is just /, and the comment field holds " Home page".
     */
    def index(): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      Application.index(), HandlerDef(this.getClass.getClassLoader, "", "com.selratec.piezo.admin.controllers.Application", "index", Seq(), "GET", """ Home page""", _prefix + """""")
    )
  
  }


}
