/*
 * Use case taking no input (Unit) that loads invite data by returning the Either from
 * InviteRepository.getInviteData, whose success value may be null.
 */
package app.invite

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.hndk.fkfk.business.invite.InviteRepository
import com.hndk.fkfk.entity.InviteDataModel

class InviteDataUseCase(private val repository: InviteRepository) :
    UseCase<InviteDataModel?, Unit>() {
    override suspend fun run(params: Unit): Either<Exception, InviteDataModel?> {
        return repository.getInviteData()
    }

}
